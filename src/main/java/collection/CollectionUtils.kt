/*
 * Small helpers the private-chat rows use: a one-item list, and the Uri of a local file (null
 * when the path is empty or no such file exists).
 */
package collection

import android.content.Context
import android.net.Uri
import java.io.File

object CollectionUtils {
    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun getUriForPath(context: Context, path: String?): Uri? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        return if (file.exists()) Uri.fromFile(file) else null
    }
}
