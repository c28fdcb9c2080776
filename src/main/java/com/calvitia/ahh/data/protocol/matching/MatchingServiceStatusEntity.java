package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The state of the user's matching service: its type ("match" while a request runs) and the running request.
 */
public class MatchingServiceStatusEntity implements Serializable {
    private String type;
    private StatusData data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public StatusData getData() {
        return data;
    }

    public void setData(StatusData data) {
        this.data = data;
    }

    public static class StatusData implements Serializable {
        @SerializedName("request_id")
        private String requestId;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }

}
