/*
 * The app's confirm dialog: a title, a message and up to three buttons, shown as a platform
 * AlertDialog. The newer code reaches it under several names (dialog./gb./widget./builder.
 * DialogBuilder, dialog.CommonDialog) and builds it with builder(), create(), build(), init() or
 * setup(), which all do the same. The first button added sits on the left (negative), the second
 * on the right (positive), a third in the middle (neutral). A button's action gets the dialog as
 * receiver and the tapped button as argument; the dialog closes after the action runs.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class DialogBuilder(private val context: Context) {
    private class Button(val text: CharSequence, val style: Int, val action: DialogBuilder.(View) -> Unit)

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private val buttons = ArrayList<Button>()
    var dialog: AlertDialog? = null
        private set

    /** The message as a view the caller styles itself; shown instead of the plain message when showContent is true. */
    val contentView: TextView by lazy { TextView(context).apply { setPadding(48, 24, 48, 0) } }
    var showContent: Boolean = false

    /** Whether back and a tap outside close the dialog; read when it is shown. */
    var cancelable: Boolean = true
        set(value) {
            field = value
            dialog?.setCancelable(value)
            dialog?.setCanceledOnTouchOutside(value)
        }

    fun builder(): DialogBuilder = this
    fun create(): DialogBuilder = this
    fun build(): DialogBuilder = this
    fun init(): DialogBuilder = this
    fun setup(): DialogBuilder = this

    fun setTitle(title: CharSequence?): DialogBuilder { this.title = title; return this }
    fun setMessage(message: CharSequence?): DialogBuilder { this.message = message; return this }
    fun setContent(content: CharSequence?): DialogBuilder = setMessage(content)

    fun addButton(text: CharSequence, style: Int, action: DialogBuilder.(View) -> Unit): DialogBuilder {
        buttons.add(Button(text, style, action))
        return this
    }

    fun addButton(text: CharSequence, style: Int, listener: View.OnClickListener): DialogBuilder =
        addButton(text, style) { view -> listener.onClick(view) }

    fun addItem(text: CharSequence, style: Int, action: DialogBuilder.(View) -> Unit): DialogBuilder =
        addButton(text, style, action)

    fun show() {
        val whiches = intArrayOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)
        val builder = AlertDialog.Builder(context).setTitle(title)
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        if (showContent) builder.setView(contentView) else builder.setMessage(message)
        buttons.take(3).forEachIndexed { index, button ->
            when (whiches[index]) {
                DialogInterface.BUTTON_NEGATIVE -> builder.setNegativeButton(button.text, null)
                DialogInterface.BUTTON_POSITIVE -> builder.setPositiveButton(button.text, null)
                else -> builder.setNeutralButton(button.text, null)
            }
        }
        val shown = builder.create()
        dialog = shown
        shown.setCancelable(cancelable)
        shown.setCanceledOnTouchOutside(cancelable)
        shown.show()
        buttons.take(3).forEachIndexed { index, button ->
            shown.getButton(whiches[index])?.setOnClickListener { view ->
                button.action(this, view)
                shown.dismiss()
            }
        }
    }

    fun dismis() = dismiss()

    fun dismiss() {
        dialog?.dismiss()
    }
}
