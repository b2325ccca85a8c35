/*
 * Single hook called when loaded theme data needs the screen redrawn.
 */
package com.zenbevio.cartoontheme.theme.base;

public interface RefreshCallback {
    void onRefresh();
}
