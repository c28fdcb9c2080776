/*
 * String keys that name the kinds of sidebar entry, including guides, messages, strangers and
 * to-do.
 */
package com.calvitia.ahh.model.constant

object SidebarType {
    const val FEATURE_GUIDE = "feature_guide"
    const val QUESTION_GUIDE = "question_guide"
    const val MESSAGE = "message"
    const val STRANGER = "stranger"
    const val TODO = "todo"

    /**Web页面**/
    const val WEB = "web"
}
