/* A row's click in BottomSheetListDialog's list: reports the row's position to the adapter's listener. */
package dialogactions

import android.view.View
import com.calvitia.ahh.ui.dialog.BottomSheetListDialog

class ItemClickAction(
    private val adapter: BottomSheetListDialog.ItemsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClickListener?.invoke(position)
    }
}
