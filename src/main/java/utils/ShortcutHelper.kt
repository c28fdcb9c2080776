package utils

import android.content.Context
import android.content.Intent
import androidx.core.graphics.drawable.IconCompat

/**
 * Builds the launcher shortcuts' icons and intents; each intent opens ShortcutJumpActivity with the
 * shortcut's type in the "shortcut_type" extra.
 */
object ShortcutHelper {
    fun loadShortcutIcon(resId: Int, context: Context): IconCompat =
        IconCompat.createWithResource(context, resId)

    fun loadShortcutForwardIntent(context: Context, type: String): Intent =
        Intent().setClassName(context, "com.calvitia.ahh.ui.activity.ShortcutJumpActivity").apply {
            action = Intent.ACTION_VIEW
            putExtra("shortcut_type", type)
        }
}
