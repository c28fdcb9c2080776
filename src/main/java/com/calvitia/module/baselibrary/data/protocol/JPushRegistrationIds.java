/*
 * Wraps a JPushRegistrationIdsRemove under the JSON key registration_ids; Gson matches that key
 * through @SerializedName rather than by the Java field name.
 */
package com.calvitia.module.baselibrary.data.protocol;

import com.google.gson.annotations.SerializedName;

public class JPushRegistrationIds {

    @SerializedName("registration_ids")
    private JPushRegistrationIdsRemove registrationIds;

    public JPushRegistrationIdsRemove getRegistrationIds() {
        return registrationIds;
    }

    public void setRegistrationIds(JPushRegistrationIdsRemove registrationIds) {
        this.registrationIds = registrationIds;
    }

}
