package com.weldanex;

/**
 * Type byte 0x03: activity_about_us = 2130903040 = 0x7F030000, up to view_type_search_title =
 * 0x7F03004F, 80 layouts listed in ID order. Passing an ID from another class, such as an R$id
 * value, to an inflate call compiles, because all of them are plain ints. Nothing at compile time
 * tells the types apart.
 */
public final class R$layout {
    public static final int activity_about_us = 2130903040;
    public static final int activity_add_drug_remind = 2130903041;
    public static final int activity_base = 2130903042;
    public static final int activity_brand_list = 2130903043;
    public static final int activity_complete_info = 2130903044;
    public static final int activity_drug_comment = 2130903045;
    public static final int activity_drug_consult = 2130903046;
    public static final int activity_drug_detail = 2130903047;
    public static final int activity_drug_remind = 2130903048;
    public static final int activity_drug_type_list = 2130903049;
    public static final int activity_drug_type_main = 2130903050;
    public static final int activity_feed_back = 2130903051;
    public static final int activity_gd_map = 2130903052;
    public static final int activity_home_banner_detail = 2130903053;
    public static final int activity_home_main = 2130903054;
    public static final int activity_login = 2130903055;
    public static final int activity_main = 2130903056;
    public static final int activity_mine = 2130903057;
    public static final int activity_mine_agreement = 2130903058;
    public static final int activity_mine_info_set = 2130903059;
    public static final int activity_modify_password = 2130903060;
    public static final int activity_my_collect = 2130903061;
    public static final int activity_my_comment = 2130903062;
    public static final int activity_my_consult = 2130903063;
    public static final int activity_near_shop = 2130903064;
    public static final int activity_near_shop_detail_list = 2130903065;
    public static final int activity_register = 2130903066;
    public static final int activity_scan_zxing = 2130903067;
    public static final int activity_search_by_ills = 2130903068;
    public static final int activity_search_drug = 2130903069;
    public static final int activity_search_result_list = 2130903070;
    public static final int activity_tab_host = 2130903071;
    public static final int activity_webview_browser = 2130903072;
    public static final int pull_to_refresh_header_horizontal = 2130903073;
    public static final int pull_to_refresh_header_vertical = 2130903074;
    public static final int sys_header = 2130903075;
    /**
     * view_alarms_repeat_dialog (…076) and view_alarmstime_dialog (…077) use underscores
     * differently. Each one is referenced only by its exact spelling.
     */
    public static final int view_alarms_repeat_dialog = 2130903076;
    public static final int view_alarmstime_dialog = 2130903077;
    public static final int view_blur_search_drug_item = 2130903078;
    public static final int view_brand_item = 2130903079;
    public static final int view_city_shop_item = 2130903080;
    public static final int view_dialog_new_version = 2130903081;
    public static final int view_drug_detail_comment = 2130903082;
    public static final int view_drug_detail_comment_item = 2130903083;
    public static final int view_drug_detail_consult = 2130903084;
    public static final int view_drug_detail_consult_item = 2130903085;
    /**
     * view_drug_detail_instroduce (…086) and view_drug_detail_introduce_item (…087) spell the
     * shared stem differently, so a search for one spelling misses the other.
     */
    public static final int view_drug_detail_instroduce = 2130903086;
    public static final int view_drug_detail_introduce_item = 2130903087;
    public static final int view_drug_detail_price = 2130903088;
    public static final int view_drug_info = 2130903089;
    public static final int view_drug_remind_item = 2130903090;
    public static final int view_drug_select_title = 2130903091;
    public static final int view_drug_size_item = 2130903092;
    public static final int view_drug_title = 2130903093;
    public static final int view_drug_title_more = 2130903094;
    public static final int view_drug_title_select_item = 2130903095;
    public static final int view_drug_type_list = 2130903096;
    public static final int view_drug_type_list_item = 2130903097;
    public static final int view_drug_type_main_item = 2130903098;
    public static final int view_home_banner_point = 2130903099;
    public static final int view_home_drug_info = 2130903100;
    public static final int view_home_type_info = 2130903101;
    public static final int view_my_collection_item = 2130903102;
    public static final int view_my_comment_list_item = 2130903103;
    public static final int view_my_consult_list_item = 2130903104;
    public static final int view_near_shop_detail_item = 2130903105;
    public static final int view_notification_download = 2130903106;
    public static final int view_online_shop_item = 2130903107;
    /**
     * view_pomenu_item (…108) and view_popmenu (…109) are named as they stand. A name search for
     * popmenu misses the item layout.
     */
    public static final int view_pomenu_item = 2130903108;
    public static final int view_popmenu = 2130903109;
    public static final int view_same_drug_item = 2130903110;
    public static final int view_scan_pop_enterbar = 2130903111;
    public static final int view_search_by_ills_item = 2130903112;
    public static final int view_search_ill_find_item = 2130903113;
    public static final int view_search_ill_header_item = 2130903114;
    public static final int view_search_title = 2130903115;
    public static final int view_tabhost_btn = 2130903116;
    public static final int view_time_layout = 2130903117;
    public static final int view_tip_dialog = 2130903118;
    public static final int view_type_search_title = 2130903119;
}
