/*
 * Lists where a page can be placed; only NONE and SCREEN_LEFT exist.
 */
package com.calvitia.ahh.model.page

enum class PageTargetLocation {
    NONE,
    SCREEN_LEFT
}
