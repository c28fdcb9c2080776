package com.calvitia.ahh.data

import io.objectbox.BoxStore

/**
 * Holds the app's ObjectBox store, built once by AhhApplication.
 */
object ObjectBox {
    var store: BoxStore? = null
}
