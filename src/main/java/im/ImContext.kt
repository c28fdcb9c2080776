package im

import android.content.Context

/**
 * Holds the application's context for code that has no Context of its own; AhhApplication sets it.
 */
object ImContext {
    var context: Context? = null
}
