/*
 * The pages the question adapters open by path. PATH_IMAGE_PREVIEW shows the image whose URL the
 * extras carry under KEY_IMAGE_URL in the program's image preview (GPreviewBuilder with the
 * baselibrary PreviewImageFragment); the context must be an Activity.
 */
package com.calvitia.ahh.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment
import com.previewlibrary.GPreviewBuilder

object IntentRouter {
    object Key {
        const val KEY_IMAGE_URL = "key_image_url"
    }

    enum class Path {
        PATH_IMAGE_PREVIEW;

        fun routerBuilder(context: Context) = Builder(this, context)
    }

    class Builder(private val path: Path, private val context: Context) {
        private val extras = Bundle()

        fun extras(block: (Bundle) -> Unit): Builder {
            block(extras)
            return this
        }

        fun start() {
            when (path) {
                Path.PATH_IMAGE_PREVIEW -> {
                    val url = extras.getString(Key.KEY_IMAGE_URL)
                    if (url.isNullOrEmpty()) return
                    GPreviewBuilder.from(context as Activity)
                        .setData(listOf(PreviewImageInfo(url)))
                        .setUserFragment(PreviewImageFragment::class.java)
                        .setCurrentIndex(0)
                        .start()
                }
            }
        }
    }
}
