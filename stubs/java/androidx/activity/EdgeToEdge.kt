/*
 * Small working replacement for androidx.activity's edge-to-edge helper (activity 1.8+, whose AARs
 * are not linkable here; the build uses activity 1.2.4): lays the window out behind the system
 * bars and paints each bar with its style's scrim. Only the members the app calls.
 */
package androidx.activity

import android.content.res.Configuration
import android.graphics.Color
import android.view.View

/** A system bar's look: the scrim painted behind it in light and in dark mode. */
class SystemBarStyle private constructor(val lightScrim: Int, val darkScrim: Int) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    companion object {
        @JvmStatic
        fun auto(lightScrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle(lightScrim, darkScrim)
    }
}

@JvmOverloads
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
) {
    val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    @Suppress("DEPRECATION")
    window.statusBarColor = statusBarStyle.scrim(isDark)
    @Suppress("DEPRECATION")
    window.navigationBarColor = navigationBarStyle.scrim(isDark)
}
