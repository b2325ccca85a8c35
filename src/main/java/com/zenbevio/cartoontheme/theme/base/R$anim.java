package com.zenbevio.cartoontheme.theme.base;

/**
 * Resource ids in this class are fixed by the resource build; regenerate rather than edit by hand.
 */
public final class R$anim {
    public static final int dialog_exit_anim = 2130968576;
}
