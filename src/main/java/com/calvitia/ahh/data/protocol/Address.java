/*
 * Maps an XML address element with Simple XML: jid is required, type and delivered are optional,
 * and unknown content is ignored.
 */
package com.calvitia.ahh.data.protocol;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "address", strict = false)
class Address {
    @Attribute
    public String jid;

    @Attribute(required = false)
    public String type;

    /**
     * A Boolean object rather than a primitive, so it stays null when the attribute is absent.
     */
    @Attribute(required = false)
    public Boolean delivered;
}
