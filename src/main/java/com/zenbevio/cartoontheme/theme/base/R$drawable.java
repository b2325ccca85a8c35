package com.zenbevio.cartoontheme.theme.base;

/**
 * Drawable resource ids; values are generated, so renumbering here breaks lookups against the
 * packaged resources.
 */
public final class R$drawable {
    public static final int bottom_dialog_btn_color = 2130837529;
    public static final int bottom_style_dialog_btn_selector = 2130837505;
    public static final int button_high_light = 2130837506;
    public static final int cm_launcher_logo = 2130837507;
    public static final int crop_bg = 2130837508;
    public static final int ic_pageindicator_current = 2130837510;
    public static final int ic_pageindicator_default = 2130837511;
    public static final int k_actionbar_press_bg = 2130837528;
    public static final int loading_circle_big = 2130837515;
    public static final int mine_bg_selector = 2130837516;
    public static final int personal_indicator_bottom_divider = 2130837517;
    public static final int phone_bg = 2130837518;
    public static final int share_icon = 2130837519;
    public static final int theme_bg = 2130837520;
    public static final int theme_btn_bg = 2130837521;
    public static final int theme_btn_bg_enable = 2130837522;
    public static final int theme_btn_bg_progress = 2130837523;
    public static final int theme_btn_bg_selected = 2130837524;
    public static final int theme_btn_selector = 2130837525;
    public static final int theme_title_delete = 2130837526;
    public static final int transparent_drawable = 2130837527;
}
