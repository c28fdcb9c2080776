/*
 * Takes a photo with the camera, picks one from the album, or crops one, and hands the result's
 * Uri to a callback (uri, whether there is a result, error message). The result comes back
 * through a headless fragment added to the calling activity, so callers need no
 * onActivityResult of their own.
 */
package com.calvitia.module.baselibrary.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

object PhotoUtils {
    private const val FRAGMENT_TAG = "PhotoUtils.ResultFragment"

    /** Opens the camera; the callback gets the Uri of the photo taken. */
    @JvmStatic
    fun camera(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) {
        val file = File(FileUtils.getCachePath(activity), "camera_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launch(activity, intent) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) callback(uri, true, null)
            else callback(null, false, "cancelled")
        }
    }

    /** Opens the album; the callback gets the Uri of the picked image. */
    @JvmStatic
    fun select(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        launch(activity, intent) { resultCode, data ->
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) callback(uri, true, null)
            else callback(null, false, "cancelled")
        }
    }

    /** A crop of an image: set the aspect and output size, then build(uri, callback). */
    @JvmStatic
    fun crop(activity: FragmentActivity): CropBuilder = CropBuilder(activity)

    /**
     * The object key an image is uploaded under, the same for the same Uri: its hash and the
     * Uri's last segment.
     */
    @JvmStatic
    fun objectKeyForUri(uri: Uri): String {
        val name = (uri.lastPathSegment ?: "image").substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        val withExt = if (name.contains('.')) name else "$name.jpg"
        val hash = Integer.toHexString(uri.toString().hashCode())
        return "images/${hash}_$withExt"
    }

    class CropBuilder(private val activity: FragmentActivity) {
        private var aspectX = 1
        private var aspectY = 1
        private var outputX = 0
        private var outputY = 0

        fun setAspect(x: Int, y: Int): CropBuilder {
            aspectX = x
            aspectY = y
            return this
        }

        fun setOutput(width: Int, height: Int): CropBuilder {
            outputX = width
            outputY = height
            return this
        }

        /** Starts the system crop screen for uri; the callback gets the cropped image's Uri. */
        fun build(uri: Uri, callback: (Uri?, Boolean, String?) -> Unit) {
            val out = File(FileUtils.getCachePath(activity), "crop_${System.currentTimeMillis()}.jpg")
            val outUri = Uri.fromFile(out)
            val intent = Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", aspectX)
                .putExtra("aspectY", aspectY)
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, outUri)
                .putExtra("outputFormat", "JPEG")
            if (outputX > 0 && outputY > 0) {
                intent.putExtra("outputX", outputX).putExtra("outputY", outputY)
            }
            launch(activity, intent) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && out.exists()) callback(outUri, true, null)
                else callback(null, false, "cancelled")
            }
        }
    }

    private fun launch(activity: FragmentActivity, intent: Intent, onResult: (Int, Intent?) -> Unit) {
        if (intent.resolveActivity(activity.packageManager) == null) {
            onResult(Activity.RESULT_CANCELED, null)
            return
        }
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentByTag(FRAGMENT_TAG) as? ResultFragment
            ?: ResultFragment().also { fm.beginTransaction().add(it, FRAGMENT_TAG).commitNow() }
        fragment.start(intent, onResult)
    }

    /** Headless fragment that starts the intent and relays its result. */
    class ResultFragment : Fragment() {
        private var pending: ((Int, Intent?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }

        fun start(intent: Intent, onResult: (Int, Intent?) -> Unit) {
            pending = onResult
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE) {
                val callback = pending
                pending = null
                callback?.invoke(resultCode, data)
            }
        }

        companion object {
            private const val REQUEST_CODE = 0x5A1
        }
    }
}
