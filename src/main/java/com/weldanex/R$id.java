package com.weldanex;

/**
 * Type byte 0x07: disabled = 2131165184 = 0x7F070000, up to type_search = 0x7F070167. Several
 * pairs are swapped relative to their values, and home_type_info_gv sits far from its value.
 * findViewById returns null when no view in the hierarchy carries the ID, so an ID from a layout
 * that is not inflated gives null, not an error.
 */
public final class R$id {
    public static final int disabled = 2131165184;
    public static final int pullFromStart = 2131165185;
    public static final int pullFromEnd = 2131165186;
    public static final int both = 2131165187;
    public static final int manualOnly = 2131165188;
    public static final int pullDownFromTop = 2131165189;
    public static final int pullUpFromBottom = 2131165190;
    public static final int rotate = 2131165191;
    public static final int flip = 2131165192;
    public static final int top = 2131165193;
    public static final int bottom = 2131165194;
    public static final int left = 2131165195;
    public static final int right = 2131165196;
    public static final int margin = 2131165197;
    public static final int fullscreen = 2131165198;
    public static final int none = 2131165199;
    public static final int auto_focus = 2131165200;
    public static final int decode = 2131165201;
    public static final int decode_failed = 2131165202;
    public static final int decode_succeeded = 2131165203;
    public static final int encode_failed = 2131165204;
    public static final int encode_succeeded = 2131165205;
    public static final int launch_product_query = 2131165206;
    public static final int quit = 2131165207;
    public static final int restart_preview = 2131165208;
    public static final int return_scan_result = 2131165209;
    public static final int search_book_contents_failed = 2131165210;
    public static final int search_book_contents_succeeded = 2131165211;
    public static final int gridview = 2131165212;
    public static final int webview = 2131165213;
    public static final int scrollview = 2131165214;
    /**
     * gridview, webview, scrollview and viewpager (…212 to …215) are lowercase. viewPager
     * (2131165291) differs only in case but is a different ID.
     */
    public static final int viewpager = 2131165215;
    public static final int menu_frame = 2131165216;
    public static final int selected_view = 2131165217;
    /**
     * If this is used as a View.setTag(int, Object) key, the key must carry an app package byte.
     * 0x7F07… does; a framework or package-less int makes that call throw
     * IllegalArgumentException.
     */
    public static final int view_tag_key = 2131165218;
    public static final int view_tag_key_avatar = 2131165219;
    public static final int key_future = 2131165220;
    public static final int view_tag_key_listener = 2131165221;
    public static final int view_tag_position = 2131165222;
    public static final int view_tag_atta_position = 2131165223;
    public static final int view_tag_blog = 2131165224;
    public static final int attribute_item_tv = 2131165225;
    public static final int id_stickynavlayout_topview = 2131165226;
    public static final int id_stickynavlayout_viewpager = 2131165227;
    public static final int id_stickynavlayout_indicator = 2131165228;
    public static final int id_stickynavlayout_innerscrollview = 2131165229;
    public static final int version = 2131165230;
    public static final int url_rl = 2131165231;
    public static final int url_tip = 2131165232;
    public static final int url = 2131165233;
    public static final int weibo_rl = 2131165234;
    public static final int weibo_tip = 2131165235;
    public static final int weibo = 2131165236;
    public static final int weixin_rl = 2131165237;
    public static final int wei_xin_tip = 2131165238;
    public static final int wei_xin = 2131165239;
    public static final int feedback_rl = 2131165240;
    public static final int score_rl = 2131165241;
    public static final int check_update = 2131165242;
    public static final int version_dot = 2131165243;
    public static final int name = 2131165244;
    public static final int drug_name = 2131165245;
    public static final int remark = 2131165246;
    public static final int cyle_select = 2131165247;
    public static final int timeselect = 2131165248;
    public static final int day_select = 2131165249;
    public static final int base_activity_root = 2131165250;
    public static final int base_activity_content_container = 2131165251;
    public static final int brand_list_gv = 2131165252;
    /**
     * woman (…254) is listed before man (…253). Only the values decide any comparison or sort on
     * these IDs.
     */
    public static final int woman = 2131165254;
    public static final int man = 2131165253;
    public static final int birthday = 2131165255;
    public static final int submit = 2131165256;
    public static final int ill_name = 2131165257;
    public static final int score_rating = 2131165258;
    public static final int content = 2131165259;
    public static final int send_btn = 2131165260;
    public static final int age = 2131165261;
    public static final int header = 2131165262;
    public static final int drug_detail_return = 2131165263;
    public static final int drug_detail_title = 2131165264;
    public static final int share_btn = 2131165265;
    public static final int collect_btn = 2131165266;
    public static final int min_price_rl = 2131165267;
    public static final int min_price = 2131165268;
    public static final int consult_price_rl = 2131165269;
    public static final int want_consult = 2131165270;
    public static final int consult_price = 2131165271;
    public static final int header_info = 2131165272;
    public static final int drug_image = 2131165273;
    public static final int drug_commpany = 2131165274;
    public static final int drug_fuction = 2131165275;
    public static final int drug_rating = 2131165276;
    public static final int otc = 2131165277;
    public static final int baseMed = 2131165278;
    public static final int medCare = 2131165279;
    /**
     * listview (…280) and listView (…517) differ only in case but are separate IDs. Looking a view
     * up with the wrong one returns null.
     */
    public static final int listview = 2131165280;
    /**
     * not_data (…281) and no_data (…347) are two separate IDs with near-identical names.
     */
    public static final int not_data = 2131165281;
    public static final int point = 2131165282;
    public static final int alarm_icon = 2131165283;
    public static final int alarm_main_no_tips = 2131165284;
    public static final int mainLayout = 2131165285;
    public static final int show_select_title = 2131165286;
    public static final int middle_line = 2131165287;
    public static final int scroll_view = 2131165288;
    public static final int top_type_layout = 2131165289;
    public static final int title_select = 2131165290;
    public static final int viewPager = 2131165291;
    public static final int drug_type_gv = 2131165292;
    public static final int gd_map = 2131165293;
    public static final int brander_detail_image = 2131165294;
    public static final int banner_detail_drug_info_gv = 2131165295;
    public static final int home_scrollview = 2131165296;
    public static final int brander_viewPager = 2131165297;
    public static final int banner_point_group = 2131165298;
    public static final int scan_find_btn = 2131165299;
    public static final int type_find_btn = 2131165300;
    /**
     * ill_find_btn (…302) and drug_remind_btn (…301) are swapped relative to their values.
     */
    public static final int ill_find_btn = 2131165302;
    public static final int drug_remind_btn = 2131165301;
    public static final int expand_first_bg = 2131165303;
    public static final int expand_second_bg = 2131165304;
    public static final int all_type_info_rl = 2131165305;
    public static final int brand_title = 2131165306;
    public static final int brand_info_gv = 2131165307;
    public static final int home_contain = 2131165308;
    public static final int home_app_icon = 2131165309;
    public static final int home_scan_btn = 2131165310;
    public static final int home_search = 2131165311;
    /**
     * Holds 2131165490, far above its neighbours (…311, …312). By value it lies between
     * home_type_info_title (…489) and contain_rl (…491).
     */
    public static final int home_type_info_gv = 2131165490;
    public static final int user = 2131165312;
    public static final int password = 2131165313;
    public static final int register = 2131165314;
    public static final int find_password = 2131165315;
    public static final int login_contain = 2131165316;
    public static final int mine_avatar = 2131165317;
    public static final int not_login_rl = 2131165318;
    public static final int login_tip = 2131165319;
    public static final int register_tip = 2131165320;
    public static final int login_rl = 2131165321;
    public static final int edit_layout = 2131165322;
    public static final int sex = 2131165323;
    public static final int complete_info_arrow = 2131165324;
    public static final int drug_reminder_rl = 2131165325;
    public static final int my_consults_rl = 2131165326;
    public static final int my_comments_rl = 2131165327;
    public static final int my_collects_rl = 2131165328;
    public static final int info_set_rl = 2131165329;
    public static final int about_us_rl = 2131165330;
    public static final int web_content = 2131165331;
    public static final int name_tip = 2131165332;
    public static final int phone_tip = 2131165333;
    public static final int phone = 2131165334;
    public static final int password_edit_rl = 2131165335;
    public static final int password_tip = 2131165336;
    public static final int password_edit = 2131165337;
    public static final int sex_edit_rl = 2131165338;
    public static final int sex_tip = 2131165339;
    public static final int age_edit_rl = 2131165340;
    public static final int age_tip = 2131165341;
    public static final int login_out = 2131165342;
    public static final int oldPassword = 2131165343;
    /**
     * The exact name is newPpassword (…344); writing newPassword would not compile.
     */
    public static final int newPpassword = 2131165344;
    public static final int collect_header = 2131165345;
    public static final int collect_listview = 2131165346;
    public static final int no_data = 2131165347;
    public static final int control_layout = 2131165348;
    public static final int my_selectAll = 2131165349;
    public static final int my_delete = 2131165350;
    public static final int comment_header = 2131165351;
    public static final int comment_listview = 2131165352;
    public static final int consult_header = 2131165353;
    public static final int consult_listview = 2131165354;
    public static final int title = 2131165355;
    public static final int nearshop_name = 2131165356;
    public static final int nearshop_distance = 2131165357;
    public static final int map = 2131165358;
    public static final int near_shoplist_button = 2131165359;
    /**
     * The double underscore is part of the name, and references must use this exact spelling.
     */
    public static final int near_shop__detail_list = 2131165360;
    public static final int verify_resend_rl = 2131165361;
    public static final int verify_code_resend = 2131165362;
    public static final int verify_resend_timer_rl = 2131165363;
    public static final int verify_code_resend_timer = 2131165364;
    public static final int resend_loading_progress = 2131165365;
    public static final int verify = 2131165366;
    public static final int agreement_layout = 2131165367;
    public static final int agreement_checkbox = 2131165368;
    public static final int agreement_text = 2131165369;
    public static final int agreement_text_view = 2131165370;
    public static final int phone_bangding_tip = 2131165371;
    public static final int preview_view = 2131165372;
    public static final int viewfinder_view = 2131165373;
    public static final int manual_input = 2131165374;
    public static final int manual_open = 2131165375;
    public static final int ill_list = 2131165376;
    public static final int ill_list_quicklistview = 2131165377;
    public static final int tv_key = 2131165378;
    public static final int search_drug_header = 2131165379;
    public static final int search_drug_return = 2131165380;
    public static final int search_drug_scan_btn = 2131165381;
    public static final int search_drug_sure_tv = 2131165382;
    public static final int search_drug_et = 2131165383;
    public static final int search_list_view = 2131165384;
    public static final int search_drug_progressBar = 2131165385;
    public static final int search_main_layout = 2131165386;
    public static final int top_search_rl = 2131165387;
    public static final int search_main_title_select = 2131165388;
    public static final int search_list_info_gv = 2131165389;
    public static final int content_progressBar = 2131165390;
    public static final int tab_btns_container = 2131165391;
    public static final int scan = 2131165392;
    public static final int home = 2131165393;
    public static final int near = 2131165394;
    public static final int mine = 2131165395;
    public static final int tab_host = 2131165396;
    public static final int webview_header = 2131165397;
    public static final int webview_header_btn_left = 2131165398;
    public static final int webview_header_close = 2131165399;
    public static final int webview_header_title = 2131165400;
    public static final int webview_header_btn_right = 2131165401;
    public static final int webview_header_img_right = 2131165402;
    public static final int webview_content = 2131165403;
    /**
     * progress_bar (…404), content_progressBar (…390) and progressBar (…539) are three separate
     * IDs; only underscores and case tell them apart.
     */
    public static final int progress_bar = 2131165404;
    public static final int control_browser = 2131165405;
    public static final int control_left = 2131165406;
    public static final int control_right = 2131165407;
    public static final int control_refresh = 2131165408;
    public static final int fl_inner = 2131165409;
    public static final int pull_to_refresh_image = 2131165410;
    public static final int pull_to_refresh_progress = 2131165411;
    public static final int pull_to_refresh_text = 2131165412;
    public static final int pull_to_refresh_sub_text = 2131165413;
    public static final int sys_header_container = 2131165414;
    public static final int sys_header_btn_left = 2131165415;
    public static final int sys_header_button_left = 2131165416;
    public static final int sys_header_img_left = 2131165417;
    public static final int sys_header_title = 2131165418;
    public static final int sys_header_btn_right = 2131165419;
    public static final int sys_header_img_right = 2131165420;
    public static final int cycle_view = 2131165421;
    public static final int cycle_wheel = 2131165422;
    public static final int sure_btn = 2131165423;
    public static final int lan = 2131165424;
    public static final int linearLayout1 = 2131165425;
    /**
     * passw_1 to passw_4 hold consecutive IDs 2131165426 to 2131165429. A loop that adds 1 to
     * reach the next one depends on this run.
     */
    public static final int passw_1 = 2131165426;
    public static final int passw_2 = 2131165427;
    public static final int passw_3 = 2131165428;
    public static final int passw_4 = 2131165429;
    public static final int btn_mix = 2131165430;
    public static final int tv_search_med_name = 2131165431;
    public static final int tv_search_med_count = 2131165432;
    public static final int tv_search_med_count_text = 2131165433;
    public static final int item_brand_image = 2131165434;
    public static final int item_brand_name = 2131165435;
    public static final int distance_line = 2131165436;
    public static final int shop_name = 2131165437;
    public static final int shop_address = 2131165438;
    /**
     * This distance is 2131165439, while R$array.distance is 2131099672. They share a name but are
     * different resources.
     */
    public static final int distance = 2131165439;
    /**
     * to_here (…441) is listed before toHereRl (…440). The two names are separate IDs: one uses an
     * underscore, the other camel case.
     */
    public static final int to_here = 2131165441;
    public static final int toHereRl = 2131165440;
    public static final int telephone_rl = 2131165442;
    public static final int telePhone = 2131165443;
    public static final int version_number = 2131165444;
    public static final int version_size = 2131165445;
    public static final int version_feature = 2131165446;
    public static final int comment_praise = 2131165447;
    public static final int comment_content = 2131165448;
    public static final int question_rl = 2131165449;
    public static final int question_sex = 2131165450;
    public static final int question_age = 2131165451;
    public static final int question_content = 2131165452;
    public static final int answer_rl = 2131165453;
    public static final int doctor_name = 2131165454;
    public static final int answer_content = 2131165455;
    public static final int instroduce_list_view = 2131165456;
    public static final int introduce_title = 2131165457;
    public static final int introduce_comment = 2131165458;
    public static final int price_layout = 2131165459;
    public static final int text_size_tv = 2131165460;
    public static final int drug_sizes = 2131165461;
    public static final int drug_online_shop = 2131165462;
    public static final int same_drug_title = 2131165463;
    public static final int same_drug_gv = 2131165464;
    public static final int near_by_shop_title = 2131165465;
    public static final int drug_near_by_shop = 2131165466;
    /**
     * drug_contain (…468) and show_all (…467) are swapped relative to their values.
     */
    public static final int drug_contain = 2131165468;
    public static final int show_all = 2131165467;
    public static final int avatar = 2131165469;
    public static final int tv_name = 2131165470;
    public static final int tv_price = 2131165471;
    public static final int info_rl = 2131165472;
    public static final int drugname_remark = 2131165473;
    public static final int remind = 2131165474;
    public static final int cycle = 2131165475;
    /**
     * Shares its name with R$array.time (2131099648). Only the type byte (0x07 here, 0x06 there)
     * separates them, so a wrong qualifier or import still compiles.
     */
    public static final int time = 2131165476;
    public static final int control_rl = 2131165477;
    public static final int edit = 2131165478;
    public static final int delete = 2131165479;
    public static final int title_select_brand = 2131165480;
    public static final int title_select_price = 2131165481;
    public static final int title_select_medCare = 2131165482;
    public static final int title_select_baseMed = 2131165483;
    public static final int contain = 2131165484;
    public static final int item_size = 2131165485;
    public static final int list_layout = 2131165486;
    public static final int drug_type_info_gv = 2131165487;
    public static final int home_type_info_title = 2131165489;
    public static final int contain_rl = 2131165491;
    public static final int item_contain = 2131165488;
    public static final int item_name = 2131165493;
    public static final int money = 2131165494;
    public static final int item_price = 2131165495;
    public static final int item_company = 2131165496;
    public static final int item_fuction = 2131165497;
    public static final int item_star = 2131165498;
    public static final int item_otc = 2131165499;
    public static final int item_base = 2131165500;
    public static final int item_insurance = 2131165501;
    /**
     * item_checkbox holds 2131165492, between contain_rl (…491) and item_name (…493), even though
     * it is listed below item_insurance (…501).
     */
    public static final int item_checkbox = 2131165492;
    public static final int comment_rl = 2131165502;
    public static final int comment_time = 2131165503;
    public static final int comment_title = 2131165504;
    public static final int comment_name = 2131165505;
    /**
     * question_time (…507) is listed above company_reply (…506) but is one higher in value.
     */
    public static final int question_time = 2131165507;
    public static final int company_reply = 2131165506;
    public static final int answer_time = 2131165508;
    public static final int address = 2131165509;
    public static final int phone_icon = 2131165510;
    public static final int icon_notification = 2131165511;
    public static final int progress_notification = 2131165512;
    public static final int update_text = 2131165513;
    public static final int update_percent = 2131165514;
    public static final int shop_price = 2131165515;
    public static final int textView = 2131165516;
    public static final int listView = 2131165517;
    public static final int scan_barcode_edv = 2131165518;
    public static final int scan_enter_btn = 2131165519;
    public static final int search_ill_name = 2131165520;
    public static final int tv_group_divider = 2131165521;
    public static final int seach_title = 2131165522;
    public static final int search_return = 2131165523;
    public static final int search_scan_btn = 2131165524;
    public static final int search_tv = 2131165525;
    /**
     * container (…526), contain (…484) and contain_rl (…491) are three distinct IDs.
     */
    public static final int container = 2131165526;
    public static final int image_view = 2131165527;
    public static final int text_view = 2131165528;
    public static final int dot = 2131165529;
    public static final int tip = 2131165530;
    public static final int honey_change = 2131165531;
    public static final int timePicker1 = 2131165532;
    /**
     * By value the order is year (…533), month (…534), day (…535), and then hour (…536) before
     * mins (…537); the listing shows them in a different order.
     */
    public static final int month = 2131165534;
    public static final int day = 2131165535;
    public static final int year = 2131165533;
    public static final int mins = 2131165537;
    public static final int hour = 2131165536;
    /**
     * progressBar (…539) is listed above frg_prompt_dialog_icon (…538) but is one higher in value.
     */
    public static final int progressBar = 2131165539;
    public static final int frg_prompt_dialog_icon = 2131165538;
    public static final int frg_prompt_dialog_text = 2131165540;
    public static final int type_app_icon = 2131165541;
    public static final int type_scan_btn = 2131165542;
    public static final int type_search = 2131165543;
}
