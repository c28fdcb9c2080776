/* A click that closes the dialog it was made for (case 0xF of its caller: the title of BottomSheetListDialog). */
package clickhandlers

import android.app.Dialog
import android.view.View

class DialogClickListener(private val dialog: Dialog, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (case == 0x0000000F) dialog.dismiss()
    }
}
