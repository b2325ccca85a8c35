/*
 * Base entry type that carries the config key the parser files it under.
 */
package com.zenbevio.cartoontheme.theme.base;

public class ThemeResource {
    public String key;

    public ThemeResource() {
    }
}
