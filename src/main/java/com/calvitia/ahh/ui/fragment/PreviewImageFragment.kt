/*
 * Shows a previewed photo that opens a bottom-sheet list on long press, offering save-image and
 * QR-recognition options handled through PreviewItemSelectAction. The QR view model is scoped to
 * this fragment and gets its result and completion callbacks on first access.
 */
package com.calvitia.ahh.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.previewlibrary.view.BasePhotoFragment
import com.calvitia.ahh.qrcode.viewmodel.QRCodeScanViewModel
import com.calvitia.ahh.ui.dialog.BottomSheetListDialog
import pageactions.PreviewItemSelectAction

class PreviewImageFragment : BasePhotoFragment(), View.OnLongClickListener {

    /**
     * Lazy, so the callbacks are assigned only once, the first time the view model is read.
     */
    val qrCodeViewModel by lazy {
        ViewModelProvider(this)[QRCodeScanViewModel::class.java].apply {
            resultCallback = QrScanResultCallback(this@PreviewImageFragment, this)
            completeCallback = QrScanCompleteCallback.INSTANCE
        }
    }
    var longClickHandled = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        c.setOnLongClickListener(this)
    }

    /**
     * A new dialog is built on every long press. Returning false reports the long click as not
     * consumed.
     */
    override fun onLongClick(view: View): Boolean {
        val dialog =
            BottomSheetListDialog(requireContext())

        dialog.setItems(
            PreviewItemSelectAction(this),
            listOf("保存图片", "二维码识别")
        )

        dialog.showDialog("BottomSheetListDialog")

        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
    }
}
