/*
 * Draws a QR code for a text into a black-on-white bitmap of the given size, with zxing's
 * QRCodeWriter and the caller's hints (error correction, charset, margin). The newer code calls it
 * under several names (qrcode./encoder.QrCodeEncoder, k6.QrCodeUtils, k6.QrCodeHelper) and as
 * encode, createBitmap or createQrCode, which all do the same.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeEncoder {
    @JvmStatic
    fun encode(text: String, width: Int, height: Int, hints: Map<EncodeHintType, *>?): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun createBitmap(text: String, width: Int, height: Int, hints: Map<EncodeHintType, *>?): Bitmap =
        encode(text, width, height, hints)

    @JvmStatic
    fun createQrCode(text: String, width: Int, height: Int, hints: Map<EncodeHintType, *>?): Bitmap =
        encode(text, width, height, hints)
}
