package com.zenbevio.cartoontheme.theme.base;

/**
 * Style resource ids for the app theme and dialog window animation.
 */
public final class R$style {
    public static final int AppTheme = 2131296258;
    public static final int SmartDialogStyle = 2131296256;
    public static final int dialogWindowAnim = 2131296257;
}
