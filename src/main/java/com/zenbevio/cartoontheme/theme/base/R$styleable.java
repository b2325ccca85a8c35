package com.zenbevio.cartoontheme.theme.base;

/**
 * Each index constant is a position in its array, e.g. ThemeInfo_src = 6 picks the seventh entry.
 */
public final class R$styleable {
    public static final int[] Icons = {2130771968, 2130771969, 2130771970};
    public static final int Icons_icon = 1;
    public static final int Icons_icon_name = 0;
    public static final int Icons_icon_type = 2;
    public static final int[] PageIndicator = {2130771982};
    public static final int PageIndicator_windowSize = 0;
    public static final int[] ThemeConfigs = {2130771979, 2130771980, 2130771981};
    public static final int ThemeConfigs_config_drawable = 1;
    public static final int ThemeConfigs_config_name = 0;
    public static final int ThemeConfigs_config_value = 2;
    /**
     * Order here must match the ThemeInfo_* indexes below; reordering the array silently shifts
     * every attribute read.
     */
    public static final int[] ThemeInfo = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978};
    public static final int ThemeInfo_author = 1;
    public static final int ThemeInfo_id = 0;
    public static final int ThemeInfo_name = 2;
    public static final int ThemeInfo_src = 6;
    public static final int ThemeInfo_themeVersion = 7;
    public static final int ThemeInfo_uptime = 3;
    public static final int ThemeInfo_version = 5;
    public static final int ThemeInfo_versionName = 4;
}
