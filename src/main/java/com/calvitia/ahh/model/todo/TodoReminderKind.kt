package com.calvitia.ahh.model.todo

object TodoReminderKind {
    const val NONE = "none"
    const val ONCE = "once"
    const val REPEAT = "repeat"
}
