/*
 * Binds a theme base directory to the resolver, so each tag the parser resolves becomes a
 * ThemeConfig whose file path lies under that directory.
 */
package com.zenbevio.cartoontheme.theme.base;

import org.xmlpull.v1.XmlPullParser;

final class ThemeAttributeResolver implements AttributeResolver {
    final String basePath;

    ThemeAttributeResolver(String basePath) {
        this.basePath = basePath;
    }

    @Override
    public Object resolve(XmlPullParser parser, String attributeName, String namespace) {
        // Delegates to ThemeConfigLoader.parseConfigItem, which reads config_name as the key and
        // the named attribute as the file name.
        return ThemeConfigLoader.parseConfigItem(this.basePath, attributeName, namespace, parser);
    }
}
