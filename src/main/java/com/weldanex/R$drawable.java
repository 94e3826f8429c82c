package com.weldanex;

/**
 * Type byte 0x02: app_barcode = 2130837504 = 0x7F020000, up to 0x7F0200E7 (2130837735). All fields
 * are compile-time constants, so Java copies each number into every class that reads it; a changed
 * value only reaches code compiled against it. Because they are constants, they are also valid
 * switch case labels.
 */
public final class R$drawable {
    public static final int app_barcode = 2130837504;
    public static final int bg_add_alarm_edit = 2130837505;
    public static final int bg_add_alarm_next = 2130837506;
    public static final int bg_bottom = 2130837507;
    public static final int bg_cycle_dialog = 2130837508;
    public static final int bg_drug_detail_lindex_title = 2130837509;
    public static final int bg_drug_image_selector = 2130837510;
    public static final int bg_drug_title_item_select = 2130837511;
    public static final int bg_drug_title_select = 2130837512;
    /**
     * bg_drug_type_list_tab_select (…513) and bg_drug_type_list_tab_selector (…514) are separate
     * drawables one ID apart. Their similar names do not make them aliases.
     */
    public static final int bg_drug_type_list_tab_select = 2130837513;
    public static final int bg_drug_type_list_tab_selector = 2130837514;
    public static final int bg_drug_type_main_item_left_normal = 2130837515;
    public static final int bg_drug_type_main_item_left_press = 2130837516;
    public static final int bg_drug_type_main_item_left_selector = 2130837517;
    /**
     * The right-side set has only normal (…518) and selector (…519) entries. The left-side set
     * above has normal, press and selector (…515 to …517).
     */
    public static final int bg_drug_type_main_item_right_normal = 2130837518;
    public static final int bg_drug_type_main_item_right_selector = 2130837519;
    public static final int bg_edit_search = 2130837520;
    public static final int bg_edit_text = 2130837521;
    public static final int bg_edit_text_no_top = 2130837522;
    public static final int bg_home_banner_grey = 2130837523;
    public static final int bg_home_drug_broken_shape = 2130837524;
    public static final int bg_main_search = 2130837525;
    public static final int bg_meun_item = 2130837526;
    public static final int bg_mine_bottom_item_normal = 2130837527;
    public static final int bg_mine_bottom_item_press = 2130837528;
    public static final int bg_mine_bottom_item_selector = 2130837529;
    public static final int bg_mine_item_normal = 2130837530;
    public static final int bg_mine_item_press = 2130837531;
    public static final int bg_mine_item_selector = 2130837532;
    public static final int bg_mine_mid_item_normal = 2130837533;
    public static final int bg_mine_mid_item_press = 2130837534;
    public static final int bg_mine_mid_item_selector = 2130837535;
    public static final int bg_mine_top_item_normal = 2130837536;
    public static final int bg_mine_top_item_press = 2130837537;
    public static final int bg_mine_top_item_selector = 2130837538;
    public static final int bg_my_consult_midline = 2130837539;
    public static final int bg_register_agreement_checkbox = 2130837540;
    public static final int bg_scan_popwindow = 2130837541;
    public static final int bg_search_home_white = 2130837542;
    public static final int bg_search_white = 2130837543;
    public static final int bg_select_sex = 2130837544;
    public static final int bg_selector_verify_resend = 2130837545;
    public static final int bg_splash = 2130837546;
    public static final int bg_stroke_top = 2130837547;
    public static final int bg_tip_dialog = 2130837548;
    public static final int bg_tip_number = 2130837549;
    public static final int bg_verify_resend_can_press = 2130837550;
    public static final int bg_verify_resend_not_press = 2130837551;
    public static final int bg_verify_resend_press = 2130837552;
    public static final int btn_bg_blue_broke_enable_press = 2130837553;
    public static final int btn_bg_blue_broke_normal = 2130837554;
    public static final int btn_bg_blue_broke_press = 2130837555;
    public static final int btn_bg_blue_normal = 2130837556;
    public static final int btn_bg_blue_pressed = 2130837557;
    public static final int btn_bg_red_normal = 2130837558;
    public static final int btn_bg_red_pressed = 2130837559;
    public static final int btn_bg_selector_blue = 2130837560;
    public static final int btn_bg_selector_broke_blue = 2130837561;
    public static final int btn_bg_selector_broke_white = 2130837562;
    public static final int btn_bg_selector_red = 2130837563;
    public static final int btn_bg_white_broke_normal = 2130837564;
    public static final int btn_bg_white_broke_press = 2130837565;
    public static final int btn_cycle_sure_normal = 2130837566;
    public static final int btn_cycle_sure_press = 2130837567;
    public static final int btn_cycle_sure_selector = 2130837568;
    public static final int btn_find = 2130837569;
    public static final int btn_find_press = 2130837570;
    public static final int btn_header_back = 2130837571;
    public static final int btn_near_shoplist_btn_selector = 2130837572;
    public static final int default_ptr_flip = 2130837573;
    public static final int default_ptr_rotate = 2130837574;
    public static final int divider_horizontal = 2130837575;
    /**
     * The field must be written exactly with this spelling, because the field name is the resource
     * name. Renaming it here alone breaks references.
     */
    public static final int divider_verticall = 2130837576;
    public static final int ic_add_alarm_avatar = 2130837577;
    public static final int ic_add_alarm_calendar = 2130837578;
    public static final int ic_add_alarm_count = 2130837579;
    public static final int ic_add_alarm_drug = 2130837580;
    public static final int ic_add_alarm_loop = 2130837581;
    public static final int ic_add_alarm_remark = 2130837582;
    public static final int ic_alarm = 2130837583;
    public static final int ic_alarm_add = 2130837584;
    public static final int ic_answer = 2130837585;
    public static final int ic_arrow_black_next_normal = 2130837586;
    public static final int ic_arrow_down = 2130837587;
    public static final int ic_arrow_down_white = 2130837588;
    public static final int ic_arrow_up = 2130837589;
    public static final int ic_arrow_up_down_selector = 2130837590;
    public static final int ic_arrow_white_next_normal = 2130837591;
    public static final int ic_arrow_white_next_press = 2130837592;
    public static final int ic_arrow_white_next_selector = 2130837593;
    public static final int ic_banner_point_not_select = 2130837594;
    public static final int ic_banner_point_selected = 2130837595;
    public static final int ic_banner_point_selector = 2130837596;
    public static final int ic_call_phone = 2130837597;
    public static final int ic_clock = 2130837598;
    public static final int ic_close_alarm_hint = 2130837599;
    public static final int ic_comment_praise_normal = 2130837600;
    public static final int ic_comment_praise_press = 2130837601;
    public static final int ic_comment_praise_selector = 2130837602;
    public static final int ic_consult_doctor = 2130837603;
    public static final int ic_default_avatar = 2130837604;
    public static final int ic_drug_cancel_collect = 2130837605;
    public static final int ic_drug_collect = 2130837606;
    public static final int ic_drug_info_loading = 2130837607;
    public static final int ic_drug_remind = 2130837608;
    public static final int ic_drug_remind_item_checkbox_selector = 2130837609;
    /**
     * ic_drug_size_not_seielct (…610), ic_drug_size_seielct (…611) and
     * ic_drug_size_select_selector (…612) hold three consecutive IDs. Only the last one uses the
     * spelling select.
     */
    public static final int ic_drug_size_not_seielct = 2130837610;
    public static final int ic_drug_size_seielct = 2130837611;
    public static final int ic_drug_size_select_selector = 2130837612;
    /**
     * ic_drug_typ_home_chest and ic_drug_typ_vitamin use the prefix ic_drug_typ_. A search for
     * ic_drug_type_ therefore finds only the five entries from 2130837615 to 2130837619.
     */
    public static final int ic_drug_typ_home_chest = 2130837613;
    public static final int ic_drug_typ_vitamin = 2130837614;
    public static final int ic_drug_type_children = 2130837615;
    public static final int ic_drug_type_chronic_illness = 2130837616;
    public static final int ic_drug_type_cold = 2130837617;
    public static final int ic_drug_type_man = 2130837618;
    public static final int ic_drug_type_woman = 2130837619;
    public static final int ic_home_app_icon = 2130837620;
    public static final int ic_ill_find = 2130837621;
    public static final int ic_ill_list_quick_local = 2130837622;
    public static final int ic_launcher = 2130837623;
    public static final int ic_line_point = 2130837624;
    public static final int ic_man_normal = 2130837625;
    public static final int ic_man_press = 2130837626;
    public static final int ic_man_selector = 2130837627;
    public static final int ic_mine_about = 2130837628;
    public static final int ic_mine_collect = 2130837629;
    public static final int ic_mine_comment = 2130837630;
    public static final int ic_mine_drug_remind = 2130837631;
    public static final int ic_mine_edite = 2130837632;
    public static final int ic_mine_info_set = 2130837633;
    public static final int ic_mine_man = 2130837634;
    public static final int ic_mine_soult = 2130837635;
    public static final int ic_mine_woman = 2130837636;
    public static final int ic_more_normal = 2130837637;
    public static final int ic_more_press = 2130837638;
    public static final int ic_more_selector = 2130837639;
    public static final int ic_my_base = 2130837640;
    public static final int ic_my_comment = 2130837641;
    public static final int ic_my_csl = 2130837642;
    public static final int ic_my_menu_normal = 2130837643;
    public static final int ic_my_menu_press = 2130837644;
    public static final int ic_my_menu_selector = 2130837645;
    public static final int ic_my_otc = 2130837646;
    /**
     * ic_my_otc (…646) and ic_my_otc2 (…647) are two distinct drawables. Resource qualifiers never
     * appear in field names, so the 2 suffix marks a separate resource.
     */
    public static final int ic_my_otc2 = 2130837647;
    public static final int ic_my_rx = 2130837648;
    public static final int ic_near_by_shop_line = 2130837649;
    public static final int ic_near_shoplist_btn_normal = 2130837650;
    public static final int ic_near_shoplist_btn_press = 2130837651;
    public static final int ic_next = 2130837652;
    public static final int ic_next_pressed = 2130837653;
    public static final int ic_no_data = 2130837654;
    public static final int ic_notification_download = 2130837655;
    public static final int ic_online_price_line = 2130837656;
    public static final int ic_open_alarm_hint = 2130837657;
    public static final int ic_phone = 2130837658;
    public static final int ic_previous = 2130837659;
    public static final int ic_previous_pressed = 2130837660;
    public static final int ic_question = 2130837661;
    public static final int ic_redstar_ratingbar_full_empty = 2130837662;
    public static final int ic_redstar_ratingbar_full_filled = 2130837663;
    public static final int ic_refresh = 2130837664;
    public static final int ic_refresh_pressed = 2130837665;
    public static final int ic_register_agree_checkbox_checked = 2130837666;
    public static final int ic_register_agree_checkbox_unchecked = 2130837667;
    public static final int ic_register_logo = 2130837668;
    public static final int ic_return = 2130837669;
    public static final int ic_return_pressed = 2130837670;
    public static final int ic_same_drug_line = 2130837671;
    public static final int ic_scan_btn_enter = 2130837672;
    public static final int ic_scan_close_flash = 2130837673;
    public static final int ic_scan_entercode_nor = 2130837674;
    public static final int ic_scan_entercode_press = 2130837675;
    public static final int ic_scan_find = 2130837676;
    public static final int ic_scan_normal = 2130837677;
    public static final int ic_scan_open_flash = 2130837678;
    public static final int ic_scan_press = 2130837679;
    public static final int ic_scan_selector = 2130837680;
    public static final int ic_search = 2130837681;
    public static final int ic_search_grey = 2130837682;
    public static final int ic_select_title_down = 2130837683;
    public static final int ic_select_title_up = 2130837684;
    public static final int ic_selector_next = 2130837685;
    public static final int ic_selector_previous = 2130837686;
    public static final int ic_selector_refresh = 2130837687;
    public static final int ic_selector_return = 2130837688;
    public static final int ic_share_normal = 2130837689;
    public static final int ic_share_press = 2130837690;
    public static final int ic_share_selector = 2130837691;
    public static final int ic_show_select_title = 2130837692;
    public static final int ic_tab_drug_type_normal = 2130837693;
    public static final int ic_tab_drug_type_press = 2130837694;
    public static final int ic_tab_drug_type_selector = 2130837695;
    /**
     * The four ic_tab_ sets each follow the order normal, press, selector, and together they take
     * consecutive IDs 2130837693 to 2130837704. ic_tab_home occupies …696 to …698.
     */
    public static final int ic_tab_home_normal = 2130837696;
    public static final int ic_tab_home_press = 2130837697;
    public static final int ic_tab_home_selector = 2130837698;
    public static final int ic_tab_mine_normal = 2130837699;
    public static final int ic_tab_mine_press = 2130837700;
    public static final int ic_tab_mine_selector = 2130837701;
    public static final int ic_tab_near_by_normal = 2130837702;
    public static final int ic_tab_near_by_press = 2130837703;
    public static final int ic_tab_near_by_selector = 2130837704;
    public static final int ic_to_here = 2130837705;
    public static final int ic_woman_normal = 2130837706;
    public static final int ic_woman_press = 2130837707;
    public static final int ic_woman_selector = 2130837708;
    /**
     * Shares its name with R$attr.icon (2130772006). Passing one where the other is expected
     * compiles, since both are int.
     */
    public static final int icon = 2130837709;
    public static final int index_title = 2130837710;
    public static final int indicator_arrow = 2130837711;
    public static final int indicator_bg_bottom = 2130837712;
    public static final int indicator_bg_top = 2130837713;
    public static final int progress_indeterminate_blue = 2130837714;
    public static final int progress_indeterminate_blue_small = 2130837715;
    public static final int progress_indeterminate_large = 2130837716;
    public static final int progress_indeterminate_white = 2130837717;
    /**
     * progressbar_indeterminate_large1 to large6 hold consecutive IDs 2130837718 to 2130837723.
     * Any code that steps through them by adding 1 depends on this run staying unbroken.
     */
    public static final int progressbar_indeterminate_large1 = 2130837718;
    public static final int progressbar_indeterminate_large2 = 2130837719;
    public static final int progressbar_indeterminate_large3 = 2130837720;
    public static final int progressbar_indeterminate_large4 = 2130837721;
    public static final int progressbar_indeterminate_large5 = 2130837722;
    public static final int progressbar_indeterminate_large6 = 2130837723;
    public static final int prompt_dialog_icon_failed = 2130837724;
    public static final int prompt_dialog_icon_ok = 2130837725;
    public static final int prompt_dialog_icon_warning = 2130837726;
    public static final int red_dot = 2130837727;
    public static final int redstar_ratingbar_full = 2130837728;
    /**
     * A drawable, distinct from the style R$style.selectorDialog (2131427343) despite the similar
     * name.
     */
    public static final int selector_dialog_bg = 2130837729;
    /**
     * Holds the highest drawable ID, 2130837735 (0x7F0200E7), yet it is listed above
     * share_voice_progressbar_color (…730). Its value is one above wheel_val (…734).
     */
    public static final int share_voice_new_progressbar_color = 2130837735;
    public static final int share_voice_progressbar_color = 2130837730;
    public static final int spinner_blue = 2130837731;
    public static final int spinner_blue_small = 2130837732;
    public static final int spinner_white = 2130837733;
    /**
     * Listed last, but at 0x7F0200E6 it is not the top of the range.
     */
    public static final int wheel_val = 2130837734;
}
