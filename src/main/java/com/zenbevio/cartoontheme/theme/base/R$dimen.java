package com.zenbevio.cartoontheme.theme.base;

/**
 * Dimension resource ids for dialog items and workspace spacing.
 */
public final class R$dimen {
    public static final int dialog_choice_item_height = 2131165184;
    public static final int workspace_margin_top = 2131165185;
}
