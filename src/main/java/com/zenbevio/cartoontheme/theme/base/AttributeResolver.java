/*
 * Builds one value from the attributes of the parser's current tag, looked up in a given
 * namespace.
 */
package com.zenbevio.cartoontheme.theme.base;

import org.xmlpull.v1.XmlPullParser;

interface AttributeResolver {
    Object resolve(XmlPullParser parser, String attributeName, String namespace);
}
