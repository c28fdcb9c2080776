/*
 * Enumerates the directions a page animation can take, plus a NONE value.
 */
package com.calvitia.ahh.model.page

enum class PageAnimateDirection {
    NONE,
    TO_BOTTOM,
    TO_TOP,
    TO_END,
    TO_START
}
