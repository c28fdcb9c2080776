/*
 * Simple XML mapping of a stanza id element, holding its required id attribute.
 */
package com.calvitia.ahh.data.protocol;

import org.simpleframework.xml.Attribute;

class StanzaId {
    @Attribute
    public String id;
}
