/*
 * A click the R8 build had merged with others under one class, picked by case number.
 * Case 12: the debug screen's product-environment box: debug mode off, the two boxes follow.
 */
package listeners

import android.view.View
import com.calvitia.ahh.databinding.ActivityDebugBinding
import prefs.Constants

class ActionClickListener(private val target: Any, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            12 -> (target as ActivityDebugBinding).apply {
                Constants.put("key_debug_model", false)
                testEnvironment.isChecked = false
                productEnvironment.isChecked = true
            }
        }
    }
}
