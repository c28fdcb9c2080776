/*
 * Enumerates the modes a question dialog can be opened in.
 */
package com.calvitia.ahh.data

//首次提问 跟进提问 修改提问

enum class QuestionDialogType {
    FOLLOW, EDIT, FIRST
}
