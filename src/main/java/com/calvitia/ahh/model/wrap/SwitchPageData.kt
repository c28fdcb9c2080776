/*
 * Describes showing or hiding a page of a given type, with orientation, animation time, target
 * location and optional extra parameters.
 */
package com.calvitia.ahh.model.wrap

import com.calvitia.ahh.model.page.PageTargetLocation
import com.calvitia.ahh.model.page.PageType

data class SwitchPageData(
    var show: Boolean,
    var type: PageType,
    val vertical: Boolean = false,
    var animTime: Long = 300L,
    val targetLocation: PageTargetLocation = PageTargetLocation.NONE,
    val params: Map<String, Any>? = null,
    val needResetCurrentPage: Boolean = false,
)
