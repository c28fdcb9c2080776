package com.calvitia.ahh.data.protocol;

import java.util.List;

/**
 * The user's identities, as the moments timeline asks for them.
 */
public class TrendsIdentityResponse {
    private List<String> identities;

    public List<String> getIdentities() {
        return identities;
    }
}
