/*
 * Feature switches of this app version that the newer profile pages read.
 */
package com.calvitia.ahh.utils

object VersionManager {
    /** The question box (the questions tab and its button on the profile pages) is on in this version. */
    fun enableQAFeature(): Boolean = true
}
