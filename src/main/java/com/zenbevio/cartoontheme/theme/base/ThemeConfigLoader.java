/*
 * Loads launcher_theme_config.xml from a theme directory's theme subfolder into a map of keyed
 * entries. It also supplies the helpers the parser relies on: reading the root tag name and
 * building a ThemeConfig from a tag's attributes. loadConfigs wraps the parsed map in a
 * SparseArray under key 2. ThemeConfigXmlParser calls back into parseConfigItem through
 * ThemeAttributeResolver.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ThemeConfigLoader {
    public static SparseArray loadConfigs(File dir) {
        SparseArray configs;
        // Returns null for input that is missing or not a directory, but an empty SparseArray for
        // a valid directory that yields no usable config.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String path = dir.getAbsolutePath();
            configs = new SparseArray();
            HashMap map = loadConfigXml(path);
            // Key 2 is stored only when parsing produced at least one entry.
            if (map != null && map.size() > 0) {
                configs.put(2, map);
            }
        } else {
            configs = null;
        }

        return configs;
    }

    public static HashMap loadConfigXml(String basePath) {
        String configPath = basePath + "/theme/" + "launcher_theme_config.xml";
        ThemeConfigXmlParser parser = new ThemeConfigXmlParser();
        // The resolver carries basePath so that each entry can later build its full file path.
        parser.setAttributeResolver(new ThemeAttributeResolver(basePath));
        return parser.parseMap(configPath);
    }

    static ThemeConfig parseConfigItem(String basePath, String attributeName, String namespace, XmlPullParser parser) {
        String name = parser.getAttributeValue(namespace, "config_name");
        // The attribute the caller names takes priority and config_value is the fallback, so a
        // model that has only config_value="x.png" still gets a file name.
        String value = parser.getAttributeValue(namespace, attributeName);
        if (value == null) {
            value = parser.getAttributeValue(namespace, "config_value");
        }

        return new ThemeConfig(basePath, name, value);
    }

    static final String readRootName(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event;
        // Skips prolog events such as comments and processing instructions until the first element
        // appears, and stops at the end of the document if there is none.
        do {
            event = parser.next();
        } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT);

        // A document with no element throws here, and XmlConfigParser.parse catches the exception.
        if (event != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            return parser.getName();
        }
    }
}
