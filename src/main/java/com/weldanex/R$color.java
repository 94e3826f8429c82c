package com.weldanex;

/**
 * Type byte 0x08: header_bg = 2131230720 = 0x7F080000, up to colors_text_btn_blue = 0x7F080029,
 * which gives 42 entries with no gap.
 */
public final class R$color {
    public static final int header_bg = 2131230720;
    /**
     * The hex digits are only part of the name. The ID 2131230721 (0x7F080001) says nothing about
     * the color itself, which has to be resolved through the resources.
     */
    public static final int color_ff000000 = 2131230721;
    public static final int text_color_white = 2131230722;
    public static final int common_background = 2131230723;
    public static final int contents_text = 2131230724;
    public static final int encode_view = 2131230725;
    public static final int help_button_view = 2131230726;
    public static final int help_view = 2131230727;
    public static final int possible_result_points = 2131230728;
    public static final int result_image_border = 2131230729;
    public static final int result_minor_text = 2131230730;
    public static final int result_points = 2131230731;
    public static final int result_text = 2131230732;
    public static final int result_view = 2131230733;
    public static final int sbc_header_text = 2131230734;
    public static final int sbc_header_view = 2131230735;
    public static final int sbc_list_item = 2131230736;
    public static final int sbc_layout_view = 2131230737;
    public static final int sbc_page_number_text = 2131230738;
    public static final int sbc_snippet_text = 2131230739;
    public static final int share_text = 2131230740;
    public static final int share_view = 2131230741;
    public static final int status_view = 2131230742;
    public static final int status_text = 2131230743;
    public static final int transparent = 2131230744;
    public static final int viewfinder_frame = 2131230745;
    public static final int viewfinder_laser = 2131230746;
    public static final int viewfinder_mask = 2131230747;
    public static final int text_color_blue = 2131230748;
    public static final int price = 2131230749;
    public static final int text_color_grey = 2131230750;
    public static final int color_ffffff = 2131230751;
    public static final int color_ffd0d0d0 = 2131230752;
    public static final int text_color_light_black = 2131230753;
    public static final int color_btn_blue = 2131230754;
    public static final int color_btn_white = 2131230755;
    public static final int color_comment_text = 2131230756;
    public static final int colors_drug_detail_tab = 2131230757;
    public static final int colors_drug_type_list_tab = 2131230758;
    /**
     * Both hex groups in this name are likewise just characters; the field holds the resource ID
     * 2131230759.
     */
    public static final int colors_ff3199f2_663199f2 = 2131230759;
    public static final int colors_ff9c9c9c_ff333333 = 2131230760;
    public static final int colors_text_btn_blue = 2131230761;
}
