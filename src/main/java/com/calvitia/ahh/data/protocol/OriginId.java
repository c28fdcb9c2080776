/*
 * Simple XML mapping of an origin-id element whose id and xmlns attributes are both required.
 */
package com.calvitia.ahh.data.protocol;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name ="origin-id")
class OriginId {
    @Attribute(name = "id")
    public String id;
    @Attribute(name = "xmlns")
    public String xmlns;
}
