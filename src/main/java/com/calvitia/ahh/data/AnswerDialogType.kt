/*
 * Enumerates the modes an answer dialog can be opened in.
 */
package com.calvitia.ahh.data

//首次回答 跟进回答 修改回答
enum class AnswerDialogType {
    FOLLOW, EDIT, FIRST
}
