package uploader

import com.calvitia.ahh.utils.upload.UploadHelper

/**
 * Holds the app's upload helper, set once at start.
 */
object UploadManager {
    var uploadHelper: UploadHelper? = null
}
