/*
 * String keys that name events on a data bus, one constant for each kind of change.
 */
package com.calvitia.ahh.model.constant

/**
 * Each value is distinct, so one key never stands for two events.
 */
object DataBusType {
    const val SEND_MOMENT = "send_moment"
    const val EXIT_CLUB = "exit_club"
    const val DISALLOW_INTERCEPT_EVENT = "disallow_intercept_event"
    const val AVATAR_CHANGE = "avatar_change"

    /**代办栏中卡片已接受的状态发生变化**/
    const val TODO_CARD_ACCEPTED_CHANGE = "todo_card_accepted_change"

    /**代办栏中提醒信件的角标更新**/
    const val TODO_REMINDER_BADGE_CHANGE = "todo_reminder_badge_change"
}
