/*
 * Stand-in for MobSDK / MobPush (com.mob, not served by the registry). No push server here:
 * consent and aliases are recorded, no registration id is ever issued, receivers are kept but
 * nothing is delivered. Only the members the app calls.
 */
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
