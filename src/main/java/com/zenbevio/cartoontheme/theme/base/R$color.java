package com.zenbevio.cartoontheme.theme.base;

/**
 * Color resource ids, referenced from code through these constants.
 */
public final class R$color {
    public static final int darker_gray = 2131099649;
    public static final int dialog_divider_color = 2131099651;
    public static final int launcher_guide_word_color = 2131099652;
    public static final int personal_text_color = 2131099653;
    public static final int theme_bg = 2131099648;
    public static final int white = 2131099650;
}
