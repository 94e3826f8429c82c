package com.weldanex;

/**
 * Type byte 0x0B: title_bar = 2131427328 = 0x7F0B0000, up to 0x7F0B001D, listed in ID order.
 */
public final class R$style {
    public static final int title_bar = 2131427328;
    public static final int title_bar_title = 2131427329;
    public static final int title_button = 2131427330;
    public static final int title_button_left = 2131427331;
    public static final int title_button_right = 2131427332;
    public static final int title_image = 2131427333;
    public static final int title_image_left = 2131427334;
    public static final int title_image_right = 2131427335;
    public static final int ReturnBtn = 2131427336;
    public static final int CancelBtn = 2131427337;
    public static final int prompt_dialog_style = 2131427338;
    public static final int ProgressBar_lager = 2131427339;
    public static final int Simple_Async_Image_View = 2131427340;
    public static final int Icon_Button = 2131427341;
    public static final int Widget_ImageCheckbox = 2131427342;
    public static final int selectorDialog = 2131427343;
    public static final int ProgressBar = 2131427344;
    public static final int ProgressBar_Blue = 2131427345;
    public static final int ProgressBar_Blue_Small = 2131427346;
    public static final int ProgressBar_White = 2131427347;
    public static final int pullToRefreshListView = 2131427348;
    public static final int add_drug_edit = 2131427349;
    public static final int dialog = 2131427350;
    public static final int RedStartRatingBar = 2131427351;
    public static final int webview_ReturnBtn = 2131427352;
    public static final int AppBaseTheme = 2131427353;
    /**
     * Field names cannot contain dots, so a dotted style name appears here with underscores.
     * AppBaseTheme_Translucent (…355) and AppBaseThemeTranslucent (…357) are still two separate
     * styles.
     */
    public static final int AppBaseTheme_Fullscreen = 2131427354;
    public static final int AppBaseTheme_Translucent = 2131427355;
    public static final int AppBaseTheme_Translucent_Fullscreen = 2131427356;
    public static final int AppBaseThemeTranslucent = 2131427357;
}
