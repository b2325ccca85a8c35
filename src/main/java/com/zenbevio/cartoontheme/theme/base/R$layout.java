package com.zenbevio.cartoontheme.theme.base;

/**
 * Layout resource ids for the activity, detail page, dialogs and pager items.
 */
public final class R$layout {
    public static final int bottom_style_dialog = 2130903040;
    public static final int launcher_guide_install_layout = 2130903041;
    public static final int page_indicator_marker = 2130903042;
    public static final int theme_detail = 2130903043;
    public static final int theme_loading_dialog = 2130903044;
    public static final int theme_main_activity = 2130903045;
    public static final int theme_viewpager_item = 2130903046;
}
