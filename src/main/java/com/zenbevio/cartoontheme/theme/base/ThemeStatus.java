/*
 * The three states the activity reports for a theme: not installed, needing an update, or ready to
 * apply.
 */
package com.zenbevio.cartoontheme.theme.base;

public enum ThemeStatus {
    UnInstall,
    NeedUpdate,
    CanApply
}
