package com.calvitia.ahh.chat.data.protocol

/**
 * One row of SingleSelectActivity's list: its title and whether it is the picked one.
 */
data class SingleSelectEntity(var isSelected: Boolean, var title: String)
