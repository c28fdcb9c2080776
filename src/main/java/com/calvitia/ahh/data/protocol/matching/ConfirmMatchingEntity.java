package com.calvitia.ahh.data.protocol.matching;

import java.io.Serializable;

/**
 * The robot's result asking the user to confirm a matching request.
 */
public class ConfirmMatchingEntity implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
