package com.weldanex;

/**
 * App attributes use type byte 0x01, from 2130771968 (0x7F010000) to 2130772044 (0x7F01004C). The
 * entries are not listed in ID order, so always read the value, never the position.
 */
public final class R$attr {
    public static final int iconButtonStyle = 2130771969;
    /**
     * Holds the lowest attribute ID, 0x7F010000, even though it is listed second.
     */
    public static final int simpleAsyncImageViewStyle = 2130771968;
    /**
     * Appears in R$styleable.AttributeItem at index 0 and in R$styleable.IconButton at index 4. If
     * this value changes, both arrays must still be in ascending order.
     */
    public static final int iconPadding = 2130771970;
    public static final int trimViewStyle = 2130771972;
    /**
     * By value, 2130771971 sits between iconPadding (…970) and trimViewStyle (…972), although it
     * is listed after both.
     */
    public static final int ImageCheckboxStyle = 2130771971;
    public static final int ptrRefreshableViewBackground = 2130771973;
    public static final int ptrHeaderBackground = 2130771974;
    public static final int ptrHeaderTextColor = 2130771975;
    public static final int ptrHeaderSubTextColor = 2130771976;
    public static final int ptrMode = 2130771977;
    public static final int ptrShowIndicator = 2130771978;
    public static final int ptrDrawable = 2130771979;
    public static final int ptrDrawableStart = 2130771980;
    public static final int ptrDrawableEnd = 2130771981;
    public static final int ptrOverScroll = 2130771982;
    public static final int ptrHeaderTextAppearance = 2130771983;
    public static final int ptrSubHeaderTextAppearance = 2130771984;
    public static final int ptrAnimationStyle = 2130771985;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130771986;
    public static final int ptrListViewExtrasEnabled = 2130771987;
    public static final int ptrRotateDrawableWhilePulling = 2130771988;
    public static final int ptrAdapterViewBackground = 2130771989;
    public static final int ptrDrawableTop = 2130771990;
    public static final int ptrDrawableBottom = 2130771991;
    /**
     * These are app-level text attributes. IconButton instead reads the framework textSize and
     * textColor (16842901, 16842904), so the two sets are not interchangeable.
     */
    public static final int text = 2130771992;
    public static final int textColor = 2130771993;
    public static final int textSize = 2130771994;
    public static final int barColor = 2130771995;
    public static final int rimColor = 2130771996;
    public static final int rimWidth = 2130771997;
    public static final int spinSpeed = 2130771998;
    public static final int delayMillis = 2130771999;
    public static final int circleColor = 2130772000;
    public static final int radius = 2130772001;
    public static final int barWidth = 2130772002;
    public static final int barLength = 2130772003;
    public static final int contourColor = 2130772004;
    public static final int contourSize = 2130772005;
    /**
     * Same name as R$drawable.icon (2130837709) but a different resource type. The values never
     * collide because the type bytes differ (0x01 here, 0x02 there).
     */
    public static final int icon = 2130772006;
    public static final int iconGravity = 2130772007;
    public static final int top_bar_layout = 2130772008;
    public static final int slidable = 2130772009;
    public static final int draw_header_layout = 2130772010;
    public static final int draw_height = 2130772011;
    public static final int max_draw_length = 2130772012;
    public static final int mode = 2130772013;
    public static final int viewAbove = 2130772014;
    public static final int viewBehind = 2130772015;
    public static final int behindOffset = 2130772016;
    public static final int behindWidth = 2130772017;
    public static final int behindScrollScale = 2130772018;
    public static final int touchModeAbove = 2130772019;
    public static final int touchModeBehind = 2130772020;
    public static final int shadowDrawable = 2130772021;
    public static final int shadowWidth = 2130772022;
    public static final int fadeEnabled = 2130772023;
    public static final int fadeDegree = 2130772024;
    public static final int selectorEnabled = 2130772025;
    public static final int selectorDrawable = 2130772026;
    public static final int spacing = 2130772027;
    public static final int drawable = 2130772028;
    public static final int drawablePadding = 2130772029;
    public static final int zoomRatio = 2130772030;
    public static final int nameIcon = 2130772031;
    public static final int nameText = 2130772032;
    public static final int nameTextColor = 2130772033;
    public static final int nameTextSize = 2130772034;
    public static final int valueIcon = 2130772035;
    public static final int valueText = 2130772036;
    public static final int valueTextColor = 2130772037;
    public static final int valueTextSize = 2130772038;
    public static final int valueIconPadding = 2130772039;
    public static final int grid_margin = 2130772040;
    public static final int checked = 2130772041;
    public static final int oval = 2130772042;
    public static final int trimRadius = 2130772043;
    public static final int trimColor = 2130772044;
}
