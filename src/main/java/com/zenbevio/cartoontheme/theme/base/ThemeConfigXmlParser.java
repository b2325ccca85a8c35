/*
 * Turns a themeConfigs XML file into a HashMap keyed by each model's config_name. Each model tag
 * sets currentKey, and the icon or audio tags that follow it are grouped under that key. For
 * weather, menu, pageindicator and shortcutbar, icons go into a nested map keyed by icon key; for
 * iconbg_list they go into a list; and for sounds they build a SoundsInfo of SoundEntry items.
 * Every other model is stored directly as its resolved ThemeResource. Tags are handled in document
 * order, so a group's model must come before its children, and setAttributeResolver must be called
 * before parsing or no entries are built.
 */
package com.zenbevio.cartoontheme.theme.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ThemeConfigXmlParser extends XmlConfigParser {
    /**
     * Taken from the first attribute of the first model tag and reused for every later attribute
     * lookup.
     */
    private String namespace;
    private AttributeResolver attributeResolver;
    /**
     * Key of the most recent model tag; it stays set after that model closes, so the tags that
     * follow are matched against it.
     */
    private String currentKey;

    public ThemeConfigXmlParser() {
    }

    @Override
    public Object parse(String path) {
        return this.parseMap(path);
    }

    @Override
    public boolean onRootTag(XmlPullParser parser, String name) {
        boolean accepted;
        // Any other root name makes parse return null; result is reset here, so a reused parser
        // starts again from an empty map.
        if (!"themeConfigs".equals(name)) {
            accepted = false;
        } else {
            this.result = new HashMap();
            accepted = true;
        }

        return accepted;
    }

    @Override
    public void onTag(XmlPullParser parser, String name) {
        ThemeResource resource;
        if ("model".equals(name)) {
            if (this.namespace == null) {
                // Requires the first model tag to carry at least one attribute.
                this.namespace = parser.getAttributeNamespace(0);
            }

            if (this.attributeResolver != null) {
                resource = (ThemeResource) this.attributeResolver.resolve(parser, "config_drawable", this.namespace);
            } else {
                resource = null;
            }

            if (resource != null) {
                // A resolved model without config_name sets currentKey to null, so icon and audio
                // tags after it match no group.
                this.currentKey = resource.key;
                // Grouped models collect their children below instead of being stored directly
                if (this.currentKey != null && !"weather".equals(this.currentKey) && !"menu".equals(this.currentKey) && !"pageindicator".equals(this.currentKey) && !"shortcutbar".equals(this.currentKey) && !"iconbg_list".equals(this.currentKey) && !"sounds".equals(this.currentKey))
                    ((HashMap) this.result).put(this.currentKey, resource);

                // Only the first sounds model creates the SoundsInfo, and its file name becomes
                // the index sequence; later sounds models keep the existing SoundsInfo.
                if (this.currentKey != null && "sounds".equals(this.currentKey) && (SoundsInfo) ((HashMap) this.result).get(this.currentKey) == null) {
                    SoundsInfo soundsInfo = new SoundsInfo();
                    soundsInfo.setKey(this.currentKey);
                    if (resource instanceof ThemeConfig) {
                        soundsInfo.setIndexSequence(((ThemeConfig) resource).fileName);
                    }

                    ((HashMap) this.result).put(this.currentKey, soundsInfo);
                }
            }
        } else if (("weather".equals(this.currentKey) || "menu".equals(this.currentKey) || "pageindicator".equals(this.currentKey) || "shortcutbar".equals(this.currentKey)) && "icon".equals(name)) {
            if (this.attributeResolver != null) {
                resource = (ThemeResource) this.attributeResolver.resolve(parser, "config_drawable", this.namespace);
            } else {
                resource = null;
            }

            // The group map is created on the group's first icon, so a group that has no icons
            // never appears in the result.
            Object iconMap = (HashMap) ((HashMap) this.result).get(this.currentKey);
            if (iconMap == null) {
                iconMap = new HashMap();
                ((HashMap) this.result).put(this.currentKey, iconMap);
            }

            ((HashMap) iconMap).put(resource.key, resource);
        } else if ("iconbg_list".equals(this.currentKey) && "icon".equals(name)) {
            if (this.attributeResolver != null) {
                resource = (ThemeResource) this.attributeResolver.resolve(parser, "config_drawable", this.namespace);
            } else {
                resource = null;
            }

            // The list keeps icons in document order and keeps duplicates, whereas in the keyed
            // group maps a repeated key replaces the earlier icon.
            List list = (List) ((HashMap) this.result).get("iconbg_list");
            if (list == null) {
                list = new ArrayList();
                ((HashMap) this.result).put("iconbg_list", list);
            }

            list.add(resource);
        } else if ("sounds".equals(this.currentKey) && "audio".equals(name)) {
            if (this.attributeResolver != null) {
                // Audio tags read config_audio instead of config_drawable, still falling back to
                // config_value.
                resource = (ThemeResource) this.attributeResolver.resolve(parser, "config_audio", this.namespace);
            } else {
                resource = null;
            }

            SoundsInfo soundsInfo = (SoundsInfo) ((HashMap) this.result).get(this.currentKey);
            // When no SoundsInfo exists yet, one is created here and its index sequence is taken
            // from this audio's file name.
            if (soundsInfo == null) {
                soundsInfo = new SoundsInfo();
                soundsInfo.setKey(this.currentKey);
                if (resource instanceof ThemeConfig) {
                    soundsInfo.setIndexSequence(((ThemeConfig) resource).fileName);
                }

                ((HashMap) this.result).put(this.currentKey, soundsInfo);
            }

            if (resource instanceof ThemeConfig) {
                // Each entry records the audio key, its bare file name and its full path under the
                // theme folder.
                SoundEntry entry = new SoundEntry(resource.key, ((ThemeConfig) resource).fileName, ((ThemeConfig) resource).getPath());
                soundsInfo.getItems().add(entry);
            }
        }

    }

    public void setAttributeResolver(AttributeResolver attributeResolver) {
        this.attributeResolver = attributeResolver;
    }

    public HashMap parseMap(String path) {
        // Runs the base walk and casts its result, which is null when the file is missing or the
        // root is not themeConfigs.
        return (HashMap) super.parse(path);
    }
}
