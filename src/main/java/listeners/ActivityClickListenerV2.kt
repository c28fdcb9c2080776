/*
 * A click the R8 build had merged with others under one class, picked by case number.
 * Case 7: the debug screen's test-environment row: debug mode on, the boxes follow.
 * Case 8: the slogan editor's cancel: closes the page.
 */
package listeners

import android.app.Activity
import android.view.View
import com.calvitia.ahh.ui.activity.DebugActivity
import prefs.Constants

class ActivityClickListenerV2(private val activity: Activity, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            7 -> {
                Constants.put("key_debug_model", true)
                (activity as DebugActivity).updateDebugModeSwitches(true)
            }
            8 -> activity.finish()
        }
    }
}
