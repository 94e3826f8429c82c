package com.weldanex;

/**
 * Type byte 0x09: the IDs run from 0x7F090000 to mine_fram_item at 0x7F090016, 23 entries in all.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131296256;
    public static final int activity_vertical_margin = 2131296257;
    public static final int title_bar_height = 2131296258;
    public static final int title_bar_title_text_size = 2131296259;
    public static final int popmenu_width = 2131296260;
    public static final int pop_height = 2131296261;
    /**
     * Its ID 2131296263 is one above divider_size (…262), which is listed after it, so values here
     * are not sorted by position.
     */
    public static final int indicator_right_padding = 2131296263;
    public static final int divider_size = 2131296262;
    public static final int indicator_corner_radius = 2131296264;
    public static final int indicator_internal_padding = 2131296265;
    public static final int header_footer_left_right_padding = 2131296266;
    public static final int header_footer_top_bottom_padding = 2131296267;
    public static final int bottom_bar_height = 2131296268;
    public static final int splash_icon_margin_top = 2131296269;
    public static final int app_guide_title_margin_top = 2131296270;
    public static final int app_guide_subtitle_margin_bottom = 2131296271;
    public static final int app_guide_title_text_size = 2131296272;
    public static final int app_guide_subtitle_text_size = 2131296273;
    public static final int blog_item_margin = 2131296274;
    public static final int vip_compound_drawable_padding = 2131296275;
    public static final int recharge_list_item_margin = 2131296276;
    public static final int find_item_margin = 2131296277;
    /**
     * The field name is the resource name. Renaming the field alone breaks every reference to it.
     */
    public static final int mine_fram_item = 2131296278;
}
