package com.calvitia.ahh.model.message

object MessageEventType {
    const val TODO_REMINDER_DUE = "todo_reminder_due"
}
