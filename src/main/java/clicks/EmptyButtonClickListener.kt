/*
 * A click that the R8 build had merged with others under one class, picked by case number.
 * Case 9: the debug screen's test-environment box: debug mode on, the two boxes follow.
 */
package clicks

import android.view.View
import com.calvitia.ahh.databinding.ActivityDebugBinding
import prefs.Constants

class EmptyButtonClickListener(private val target: Any, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            9 -> (target as ActivityDebugBinding).apply {
                Constants.put("key_debug_model", true)
                testEnvironment.isChecked = true
                productEnvironment.isChecked = false
            }
        }
    }
}
