/*
 * Runs ML Kit barcode detection on one bitmap per analyze call and reports the first barcode's
 * text, the stored bitmap and the barcode bounds through resultCallback. Every task listener runs
 * on the main thread, so resultCallback, isScanning and onComplete are only touched there.
 * onCleared unbinds the camera, stops the analyzer and executor, and releases the stored bitmap
 * and callbacks.
 */
package com.calvitia.ahh.qrcode.viewmodel

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.calvitia.ahh.AhhApplication
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QRCodeScanViewModel : ViewModel() {
    val scanner: BarcodeScanner = BarcodeScanning.getClient()
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * With keep-only-latest, frames that arrive while one is still being analyzed are dropped, and
     * only the newest is kept.
     */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    var bitmap: Bitmap? = null
    var resultCallback: ((String?, Bitmap?, Rect?) -> Unit)? = null
    var completeCallback: (() -> Unit)? = null
    var isScanning = false
    var lastScanStartMs = 0L
    var lastScanEndMs = 0L

    fun analyze(
        bitmap: Bitmap?,
        rotationDegrees: Int,
        onComplete: () -> Unit
    ) {
        // A null bitmap throws here before any listener is attached, so onComplete is not called
        // for it.
        val inputImage = InputImage.fromBitmap(bitmap!!, rotationDegrees)
        val process = scanner.process(inputImage)
        process.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
            if (result.isEmpty()) {
                // The stored bitmap field is reported, not the bitmap argument.
                resultCallback?.invoke(null, this.bitmap, null)
                return@addOnSuccessListener
            }
            // Only the first detected barcode is reported, even when several are found.
            val barcode = result.first()
            val scanString: String? = barcode.rawValue
            if (scanString != null && scanString.isNotEmpty()) {
                resultCallback?.invoke(scanString, this.bitmap, barcode.boundingBox)
                return@addOnSuccessListener
            }
            // Fall back to the raw bytes when the barcode has no text value
            val bytesArray: ByteArray? = barcode.rawBytes
            // Missing bytes become an empty string so that they take the same null-result branch
            // as empty decoded text.
            val string: String = if (bytesArray == null) {
                ""
            } else {
                String(bytesArray, Charsets.UTF_8)
            }
            if (string.isNotEmpty()) {
                resultCallback?.invoke(string, this.bitmap, barcode.boundingBox)
            } else {
                resultCallback?.invoke(null, this.bitmap, barcode.boundingBox)
            }
        }
        // A failed scan clears isScanning and sends nothing to resultCallback.
        process.addOnFailureListener(TaskExecutors.MAIN_THREAD) { isScanning = false }
        // Runs after both success and failure, so the caller's onComplete fires once for every
        // task that is started.
        process.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { onComplete() }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Any error while getting or unbinding the camera provider is swallowed so that the
            // cleanup below still runs.
            ProcessCameraProvider.getInstance(AhhApplication.getInstance())
                .get()
                .unbindAll()
        } catch (_: Exception) { }

        imageAnalysis.clearAnalyzer()

        // Interrupts any running work and drops queued tasks.
        executor.shutdownNow()
        scanner.close()
        bitmap?.recycle()
        bitmap = null
        resultCallback = null
        completeCallback = null
    }
}
