/*
 * Maps an XML addresses element with Simple XML: an optional xmlns attribute and address children
 * read inline, without a wrapper element, into addressList.
 */
package com.calvitia.ahh.data.protocol;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "addresses", strict = false)
class Addresses {
    @Attribute(required = false)
    public String xmlns;

    /**
     * With required set to false, an addresses element with no address children is not a parse
     * error.
     */
    @ElementList(inline = true, required = false, entry = "address")
    public List<Address> addressList;
}
