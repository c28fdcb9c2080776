package push

import com.mob.pushsdk.MobPushCallback

/**
 * Keeps the push registration id the SDK gives in PushManager.
 */
class RegistrationIdCallback : MobPushCallback<String> {
    override fun onCallback(data: String?) {
        if (!data.isNullOrEmpty()) PushManager.registrationId = data
    }
}
