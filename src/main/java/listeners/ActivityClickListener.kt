/*
 * A click the R8 build had merged with others under one class, picked by case number.
 * Case 4: the debug screen's reset button: clears the app's preferences and restarts the app
 * from its launcher activity.
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import prefs.Constants

class ActivityClickListener(private val activity: Activity, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            4 -> {
                Constants.preferences.edit().clear().commit()
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(it)
                }
                activity.finish()
            }
        }
    }
}
