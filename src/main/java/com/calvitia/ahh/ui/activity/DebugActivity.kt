/*
 * A debug screen that shows environment toggles, version text, the stored user and editable
 * weak-network simulation parameters. Click and switch listeners are attached once, when the
 * binding is first inflated. onCreate reads preference values into the views and parses the
 * weak-net parameters from JSON, falling back to built-in defaults when nothing is stored. It then
 * hands the one parsed WeakNetParams object and the Gson instance to one text watcher per field,
 * so all the watchers share and change that same object.
 */
package com.calvitia.ahh.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callbacks.DelayMaxWatcher
import callbacks.DelayMinWatcher
import callbacks.FailurePercentWatcher
import callbacks.JitterPercentWatcher
import callbacks.RateMaxWatcher
import callbacks.RateMinWatcher
import callbacks.SidebarAddSwitchListener
import callbacks.WeakNetSwitchListener
import clicks.EmptyButtonClickListener
import com.google.gson.Gson
import com.calvitia.ahh.databinding.ActivityDebugBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.WeakNetParams
import com.calvitia.module.baselibrary.utils.VersionUtils
import java.util.Objects
import listeners.ActionClickListener
import listeners.ActivityClickListener
import listeners.ActivityClickListenerV2
import prefs.Constants

class DebugActivity : AppCompatActivity() {

    /**
     * Used when the key_weak_net_params preference is empty. Gson maps its fields onto
     * WeakNetParams by name.
     */
    private val defaultWeakNetParams = "{\n" +
            "  \"delayMin\": 300,\n" +
            "  \"delayMax\": 800,\n" +
            "  \"jitterPercent\": 20,\n" +
            "  \"failurePercent\": 0.2,\n" +
            "  \"rateMin\": 100,\n" +
            "  \"rateMax\": 512\n" +
            "}"

    /**
     * Listeners are set inside the lazy block, so they are attached exactly once, on the first
     * access of binding, which is setContentView in onCreate.
     */
    private val bindingLazy: Lazy<ActivityDebugBinding> = lazy {
        ActivityDebugBinding.inflate(layoutInflater).apply {
            testEnvironment.setOnClickListener(EmptyButtonClickListener(this, 9))
            productEnvironment.setOnClickListener(ActionClickListener(this, 12))
            testEnvironmentLayout.setOnClickListener(ActivityClickListenerV2(this@DebugActivity, 7))
            productEnvironmentLayout.setOnClickListener {
                Constants.put("key_debug_model", false)
                updateDebugModeSwitches(false)
            }
            resetAppBtn.setOnClickListener(ActivityClickListener(this@DebugActivity, 4))
            weakNetSwitch.setOnCheckedChangeListener(WeakNetSwitchListener())
            sidebarBarAddSwitch.setOnCheckedChangeListener(SidebarAddSwitchListener())
        }
    }
    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The stored debug flag picks which environment button shows as checked. It is false when
        // the key is absent.
        val isDebugMode = Constants.getBoolean("key_debug_model", false)
        updateDebugModeSwitches(isDebugMode)
        val versionInfo = VersionUtils.getVersionName(this);
        binding.versionInfo.text = "正式包-版本号：v1.10.12\n测试包-版本号：v${versionInfo}"

        val userId = Constants.getString("key_sp_userid")
        // The cast is nullable, so a missing stored user is printed as null instead of throwing.
        val user = Constants.getParcelable("key_sp_login_user") as UserInfo?
        binding.userInfo.text = "当前用户id: $userId\n当前用户信息：\n$user"

        val addSwitch = binding.sidebarBarAddSwitch
        val isEnabled = Constants.getBoolean("key_sidebar_bar_add_button_visible", false)
        addSwitch.isChecked = isEnabled

        val gson = Gson()
        val weakNet = binding.weakNetSwitch
        val enabled = Constants.getBoolean("key_weak_net_simulation", false)
        weakNet.isChecked = enabled

        // An empty stored string selects defaultWeakNetParams. Any other value is parsed as the
        // stored JSON.
        var jsonRead = Constants.getString("key_weak_net_params")
        if (jsonRead.isEmpty()) {
            jsonRead = defaultWeakNetParams
        } else {
            jsonRead = Constants.getString("key_weak_net_params")
        }
        // This single WeakNetParams instance is passed to all six watchers below, so an edit in
        // any field updates the same object.
        val weakNetParams = gson.fromJson(jsonRead, WeakNetParams::class.java)
        Objects.toString(weakNetParams)

        binding.netDelayMin.setText(weakNetParams.delayMin)
        binding.netDelayMax.setText(weakNetParams.delayMax)
        binding.netJitter.setText(weakNetParams.jitterPercent)
        binding.netFailure.setText(weakNetParams.failurePercent)
        binding.netRateMin.setText(weakNetParams.rateMin)
        binding.netRateMax.setText(weakNetParams.rateMax)

        // The watchers are added after the initial setText calls, so filling the fields from
        // stored values does not trigger them.
        binding.netDelayMin.addTextChangedListener(DelayMinWatcher(weakNetParams, gson))
        binding.netDelayMax.addTextChangedListener(DelayMaxWatcher(weakNetParams, gson))
        binding.netJitter.addTextChangedListener(JitterPercentWatcher(weakNetParams, gson))
        binding.netFailure.addTextChangedListener(FailurePercentWatcher(weakNetParams, gson))
        binding.netRateMin.addTextChangedListener(RateMinWatcher(weakNetParams, gson))
        binding.netRateMax.addTextChangedListener(RateMaxWatcher(weakNetParams, gson))

    }

    /**
     * Keeps the two environment buttons mutually exclusive: for either value of the flag, exactly
     * one of them is checked.
     */
    fun updateDebugModeSwitches(isDebugMode: Boolean) {
        if (isDebugMode) {
            binding.testEnvironment.isChecked = true
            binding.productEnvironment.isChecked = false
        } else {
            binding.testEnvironment.isChecked = false
            binding.productEnvironment.isChecked = true
        }
    }

}
