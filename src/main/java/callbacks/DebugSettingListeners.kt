/*
 * The debug screen's switches and weak-network fields. Each switch stores its state under its own
 * preference key; each field writes its text into the shared WeakNetParams and stores the whole
 * object as JSON under key_weak_net_params.
 */
package callbacks

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import com.calvitia.ahh.model.WeakNetParams
import com.google.gson.Gson
import prefs.Constants

/**
 * Stores the new checked state on every toggle, so the key_weak_net_simulation preference always
 * matches the switch's last position without a separate save step.
 */
class WeakNetSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Constants.put("key_weak_net_simulation", isChecked)
    }
}

/**
 * Same pattern as WeakNetSwitchListener, with key_sidebar_bar_add_button_visible as the key.
 */
class SidebarAddSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Constants.put("key_sidebar_bar_add_button_visible", isChecked)
    }
}

/** Sets one field of params from the edited text, then stores params. */
abstract class WeakNetParamWatcher(private val params: WeakNetParams, private val gson: Gson) : TextWatcher {
    /**
     * Each subclass copies the raw text into one field of params; nothing is parsed or checked
     * here, so an emptied field is stored as an empty string rather than removed.
     */
    abstract fun set(params: WeakNetParams, value: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after each edit, one keystroke at a time, so typing 250 stores 2, then 25, then 250; a
     * null Editable counts as empty text.
     */
    override fun afterTextChanged(s: Editable?) {
        set(params, s?.toString() ?: "")
        // The whole params object is serialised again each time, so the stored JSON carries this
        // field's new value together with whatever the other fields of the same object hold.
        Constants.putString("key_weak_net_params", gson.toJson(params))
    }
}

/**
 * The six subclasses differ only in which WeakNetParams property set assigns.
 */
class DelayMinWatcher(params: WeakNetParams, gson: Gson) : WeakNetParamWatcher(params, gson) {
    override fun set(params: WeakNetParams, value: String) { params.delayMin = value }
}

class DelayMaxWatcher(params: WeakNetParams, gson: Gson) : WeakNetParamWatcher(params, gson) {
    override fun set(params: WeakNetParams, value: String) { params.delayMax = value }
}

class JitterPercentWatcher(params: WeakNetParams, gson: Gson) : WeakNetParamWatcher(params, gson) {
    override fun set(params: WeakNetParams, value: String) { params.jitterPercent = value }
}

class FailurePercentWatcher(params: WeakNetParams, gson: Gson) : WeakNetParamWatcher(params, gson) {
    override fun set(params: WeakNetParams, value: String) { params.failurePercent = value }
}

class RateMinWatcher(params: WeakNetParams, gson: Gson) : WeakNetParamWatcher(params, gson) {
    override fun set(params: WeakNetParams, value: String) { params.rateMin = value }
}

class RateMaxWatcher(params: WeakNetParams, gson: Gson) : WeakNetParamWatcher(params, gson) {
    override fun set(params: WeakNetParams, value: String) { params.rateMax = value }
}
