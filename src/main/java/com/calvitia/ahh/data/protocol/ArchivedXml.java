/*
 * Maps a single required id attribute with Simple XML.
 */
package com.calvitia.ahh.data.protocol;

import org.simpleframework.xml.Attribute;

class ArchivedXml {
    @Attribute
    public String id;
}
