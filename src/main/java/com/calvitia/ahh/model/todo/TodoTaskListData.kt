/*
 * Holds a list of to-do tasks plus optional metadata; the list defaults to empty.
 */
package com.calvitia.ahh.model.todo

import com.calvitia.ahh.model.MetaData
import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class TodoTaskListData(
    @JsonName("todo_tasks")
    val todoTasks: List<TodoTask> = ArrayList(),
    val metadata: MetaData? = null
) : Serializable
