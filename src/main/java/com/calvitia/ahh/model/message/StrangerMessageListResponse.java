/*
 * Carries a list of StrangerMessageModel entries together with a MetaData object. The list field
 * is annotated with the name stranger_contacts, while its accessors use strangerMessage.
 */
package com.calvitia.ahh.model.message;

import com.calvitia.ahh.model.MetaData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/*陌生人消息列表返回*/
public class StrangerMessageListResponse {

    private MetaData metadata;
    @SerializedName("stranger_contacts")
    private List<StrangerMessageModel> strangerMessage;

    public MetaData getMetadata() {
        return metadata;
    }

    public List<StrangerMessageModel> getStrangerMessage() {
        return strangerMessage;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }

    public void setStrangerMessage(List<StrangerMessageModel> strangerMessage) {
        this.strangerMessage = strangerMessage;
    }
}
