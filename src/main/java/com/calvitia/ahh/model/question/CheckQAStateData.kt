/*
 * Holds four question flags; unset values mean answerable, visible, not editable and not at its
 * limit.
 */
package com.calvitia.ahh.model.question

data class CheckQAStateData(
    val singular: Boolean = true,// 问题是否可回答
    val displayable: Boolean = true,// 该问题是否可见
    val editable: Boolean = false,// 该问题是否可被编辑
    val limited: Boolean = false,// 回答是否已达上限
)
