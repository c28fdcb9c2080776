/*
 * A plain Dialog whose subclass supplies its content view, its window size and its view set-up.
 * show(tag) and showDialog(tag) (the tag names the dialog in logs only) build the content once and
 * show it at the bottom of the screen.
 */
package dialogbase

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

abstract class BaseDialog(context: Context) : Dialog(context) {
    private var built = false

    abstract fun createContentView(inflater: LayoutInflater): View
    abstract fun initView()
    abstract fun widthSize(): Int
    abstract fun heightSize(): Int

    fun show(tag: String) = showDialog(tag)

    fun showDialog(tag: String) {
        if (!built) {
            built = true
            setContentView(createContentView(LayoutInflater.from(context)))
            initView()
        }
        window?.setGravity(Gravity.BOTTOM)
        show()
        window?.setLayout(widthSize(), heightSize())
    }
}
