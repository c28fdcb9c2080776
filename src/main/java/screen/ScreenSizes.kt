/* The window size of the app's bottom dialogs: the full screen width, and as tall as their content. */
package screen

import android.content.Context
import android.view.ViewGroup
import com.calvitia.module.baselibrary.utils.ScreenUtils

object ScreenSizes {
    @JvmStatic fun dialogWidth(context: Context): Int = ScreenUtils.getScreenWidth(context)
    @JvmStatic fun dialogHeight(context: Context): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
