/* The row callback of a BottomSheetListDialog: hands the picked index to the caller, then closes the dialog. */
package dialogactions

import android.app.Dialog

class ItemSelectAction(private val dialog: Dialog, private val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback(index)
        dialog.dismiss()
    }
}
