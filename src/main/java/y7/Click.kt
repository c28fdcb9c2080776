package y7

import android.view.View

/** A click action on a view (the newer screens' `view.click { }`). */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
