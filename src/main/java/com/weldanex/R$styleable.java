package com.weldanex;

/**
 * Each int[] lists attribute IDs in ascending order, which the platform's styled-attribute lookup
 * expects. Each Name_attr constant is that attribute's position in its array, and a TypedArray
 * read with a stale index returns another attribute's value. final fixes only the array reference,
 * so the elements can still be written, and every reader would see the change.
 */
public final class R$styleable {
    /**
     * Ascending order holds: valueIcon through valueIconPadding are 2130772035 to 2130772039,
     * matching indices 0 to 4.
     */
    public static final int[] SimpleTextItem = {R$attr.valueIcon, R$attr.valueText, R$attr.valueTextColor, R$attr.valueTextSize, R$attr.valueIconPadding};
    public static final int SimpleTextItem_valueIcon = 0;
    public static final int SimpleTextItem_valueText = 1;
    public static final int SimpleTextItem_valueTextColor = 2;
    public static final int SimpleTextItem_valueTextSize = 3;
    public static final int SimpleTextItem_valueIconPadding = 4;
    public static final int[] AttributeItem = {R$attr.iconPadding, R$attr.nameIcon, R$attr.nameText, R$attr.nameTextColor, R$attr.nameTextSize};
    public static final int AttributeItem_iconPadding = 0;
    public static final int AttributeItem_nameIcon = 1;
    public static final int AttributeItem_nameText = 2;
    public static final int AttributeItem_nameTextColor = 3;
    public static final int AttributeItem_nameTextSize = 4;
    /**
     * These are framework attribute IDs with package byte 0x01; for example, 16842964 =
     * 0x010100D4. The index constants name them in position order.
     */
    public static final int[] AutoDeleteEditText = {16842964, 16843088, 16843104, 16843296, 16843364};
    public static final int AutoDeleteEditText_android_background = 0;
    public static final int AutoDeleteEditText_android_hint = 1;
    public static final int AutoDeleteEditText_android_maxLength = 2;
    public static final int AutoDeleteEditText_android_inputType = 3;
    public static final int AutoDeleteEditText_android_imeOptions = 4;
    /**
     * The 14 entries run from text (2130771992) to contourSize (2130772005) without a gap, so
     * index = ID − 2130771992. For contourSize, 2130772005 − 2130771992 = 13.
     */
    public static final int[] ProgressWheel = {R$attr.text, R$attr.textColor, R$attr.textSize, R$attr.barColor, R$attr.rimColor, R$attr.rimWidth, R$attr.spinSpeed, R$attr.delayMillis, R$attr.circleColor, R$attr.radius, R$attr.barWidth, R$attr.barLength, R$attr.contourColor, R$attr.contourSize};
    public static final int ProgressWheel_text = 0;
    public static final int ProgressWheel_textColor = 1;
    public static final int ProgressWheel_textSize = 2;
    public static final int ProgressWheel_barColor = 3;
    public static final int ProgressWheel_rimColor = 4;
    public static final int ProgressWheel_rimWidth = 5;
    public static final int ProgressWheel_spinSpeed = 6;
    public static final int ProgressWheel_delayMillis = 7;
    public static final int ProgressWheel_circleColor = 8;
    public static final int ProgressWheel_radius = 9;
    public static final int ProgressWheel_barWidth = 10;
    public static final int ProgressWheel_barLength = 11;
    public static final int ProgressWheel_contourColor = 12;
    public static final int ProgressWheel_contourSize = 13;
    /**
     * The same holds here: index = ID − 2130771973. For ptrDrawableBottom, 2130771991 − 2130771973
     * = 18.
     */
    public static final int[] PullToRefresh = {R$attr.ptrRefreshableViewBackground, R$attr.ptrHeaderBackground, R$attr.ptrHeaderTextColor, R$attr.ptrHeaderSubTextColor, R$attr.ptrMode, R$attr.ptrShowIndicator, R$attr.ptrDrawable, R$attr.ptrDrawableStart, R$attr.ptrDrawableEnd, R$attr.ptrOverScroll, R$attr.ptrHeaderTextAppearance, R$attr.ptrSubHeaderTextAppearance, R$attr.ptrAnimationStyle, R$attr.ptrScrollingWhileRefreshingEnabled, R$attr.ptrListViewExtrasEnabled, R$attr.ptrRotateDrawableWhilePulling, R$attr.ptrAdapterViewBackground, R$attr.ptrDrawableTop, R$attr.ptrDrawableBottom};
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    /**
     * This single framework attribute, 16842927, is the same ID IconButton holds at index 2
     * (IconButton_android_gravity).
     */
    public static final int[] DrugSelectTitleView = {16842927};
    public static final int DrugSelectTitleView_android_gravity = 0;
    public static final int[] EvenLayout = {R$attr.spacing};
    public static final int EvenLayout_spacing = 0;
    public static final int[] ParallaxScrollView = {R$attr.zoomRatio};
    public static final int ParallaxScrollView_zoomRatio = 0;
    public static final int[] RatingLayout = {R$attr.drawable, R$attr.drawablePadding};
    public static final int RatingLayout_drawable = 0;
    public static final int RatingLayout_drawablePadding = 1;
    public static final int[] ImageCheckbox = {R$attr.checked};
    public static final int ImageCheckbox_checked = 0;
    public static final int[] DrawHeaderListView = {R$attr.draw_header_layout, R$attr.draw_height, R$attr.max_draw_length};
    public static final int DrawHeaderListView_draw_header_layout = 0;
    public static final int DrawHeaderListView_draw_height = 1;
    public static final int DrawHeaderListView_max_draw_length = 2;
    public static final int[] SlidingTopBarLayout = {R$attr.top_bar_layout, R$attr.slidable};
    public static final int SlidingTopBarLayout_top_bar_layout = 0;
    public static final int SlidingTopBarLayout_slidable = 1;
    /**
     * The IDs run from mode (2130772013) to selectorDrawable (2130772026), so index = ID −
     * 2130772013; for selectorDrawable that gives 13.
     */
    public static final int[] SlidingMenu = {R$attr.mode, R$attr.viewAbove, R$attr.viewBehind, R$attr.behindOffset, R$attr.behindWidth, R$attr.behindScrollScale, R$attr.touchModeAbove, R$attr.touchModeBehind, R$attr.shadowDrawable, R$attr.shadowWidth, R$attr.fadeEnabled, R$attr.fadeDegree, R$attr.selectorEnabled, R$attr.selectorDrawable};
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_selectorDrawable = 13;
    public static final int[] NineGridLayout = {R$attr.grid_margin};
    public static final int NineGridLayout_grid_margin = 0;
    public static final int[] TrimView = {R$attr.oval, R$attr.trimRadius, R$attr.trimColor};
    public static final int TrimView_oval = 0;
    public static final int TrimView_trimRadius = 1;
    public static final int TrimView_trimColor = 2;
    /**
     * Framework IDs take indices 0 to 3 because 0x0101… values sort below 0x7F… values. After
     * them, iconPadding (2130771970) precedes icon (…006) and iconGravity (…007) by value, not by
     * position in R$attr.
     */
    public static final int[] IconButton = {16842901, 16842904, 16842927, 16843087, R$attr.iconPadding, R$attr.icon, R$attr.iconGravity};
    public static final int IconButton_android_textSize = 0;
    public static final int IconButton_android_textColor = 1;
    public static final int IconButton_android_gravity = 2;
    public static final int IconButton_android_text = 3;
    public static final int IconButton_iconPadding = 4;
    public static final int IconButton_icon = 5;
    public static final int IconButton_iconGravity = 6;
}
