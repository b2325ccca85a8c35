/*
 * Template for parsing an XML file from a path. It reads the root tag, lets the subclass accept or
 * reject it, passes each start tag inside the root to onTag, and returns whatever the subclass
 * stored in result. Subclasses create result in onRootTag and fill it in onTag.
 */
package com.zenbevio.cartoontheme.theme.base;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

public abstract class XmlConfigParser {
    /**
     * Set by subclasses; a parse that fails partway returns whatever was built before the failure.
     */
    public Object result;

    public XmlConfigParser() {
    }

    public Object parse(String path) {
        FileInputStream in = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                // A missing file returns null without touching result.
                return null;
            } else {
                XmlPullParser parser = Xml.newPullParser();
                // Closed when parsing ends, however it ends.
                in = new FileInputStream(file);
                parser.setInput(in, "UTF-8");
                String rootName = ThemeConfigLoader.readRootName(parser);
                // Depth of the root element, used to detect its own end tag.
                int depth = parser.getDepth();
                if (this.onRootTag(parser, rootName)) {
                    // Walk until the root element closes or the document ends
                    while (true) {
                        int event = parser.next();
                        // For example, with the root at depth 1, a nested end tag at depth 2 lets
                        // the walk continue, while the root's own end tag at depth 1 stops it.
                        if (event == XmlPullParser.END_TAG && parser.getDepth() <= depth || event == XmlPullParser.END_DOCUMENT) {
                            break;
                        }

                        // Start tags at every depth reach onTag, so nested tags arrive in document
                        // order with no parent information.
                        if (event == XmlPullParser.START_TAG) {
                            String name = parser.getName();
                            this.onTag(parser, name);
                        }
                    }
                } else {
                    // A rejected root returns null, and the finally block still closes the stream.
                    return null;
                }
            }
        } catch (Exception e) {
            // Any parse or I/O error, including one thrown by a subclass, ends the walk and falls
            // through to return result.
            ;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }

        return this.result;
    }

    public abstract boolean onRootTag(XmlPullParser parser, String name);

    public abstract void onTag(XmlPullParser parser, String name);
}
