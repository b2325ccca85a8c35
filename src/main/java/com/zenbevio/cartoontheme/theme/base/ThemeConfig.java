/*
 * One theme config entry: its key, the base directory it was loaded from, and an optional file
 * name that resolves under the theme subfolder.
 */
package com.zenbevio.cartoontheme.theme.base;

public class ThemeConfig extends ThemeResource {
    public String basePath;
    public String fileName;

    public ThemeConfig(String basePath, String key, String fileName) {
        this.basePath = basePath;
        this.key = key;
        this.fileName = fileName;
    }

    public String getPath() {
        String path;
        // For example, basePath "/data/x" and fileName "a.png" give "/data/x/theme/a.png", while a
        // null file name gives null instead of a path.
        if (this.fileName != null) {
            path = this.basePath + "/theme/" + this.fileName;
        } else {
            path = null;
        }

        return path;
    }
}
