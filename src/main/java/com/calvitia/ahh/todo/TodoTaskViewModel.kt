package com.calvitia.ahh.todo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.ahh.model.todo.TodoTaskRequest
import com.calvitia.ahh.model.todo.TodoTaskShare
import com.calvitia.ahh.model.todo.TodoTaskShareRequest
import kotlinx.coroutines.launch
import repository.MessageRepository
import result.ApiResult.ApiResultEmpty
import result.ApiResult.ApiResultError
import result.ApiResult.ApiResultSuccess
import timeutil.ReminderTimeFormatter

class TodoTaskViewModel : ViewModel() {

    /**
     * Posted to uiState after each operation; message holds the repository's error message on
     * ApiResultError and is null otherwise.
     */
    data class TodoOperationResult(val success: Boolean, val message: String?)

    val liveTasks: MutableLiveData<List<TodoTask>> = MutableLiveData()
    val uiState: MutableLiveData<TodoOperationResult> = MutableLiveData()

    /**
     * Both lists are merged by id, so fetching a page again replaces existing entries instead of
     * duplicating them.
     */
    private val pendingTasks = mutableListOf<TodoTask>()
    private val completedTasks = mutableListOf<TodoTask>()
    /**
     * Taken from metadata.after of the last page; null asks for the first page.
     */
    private var pendingCursor: String? = null
    private var completedCursor: String? = null
    /**
     * Becomes true once a pending page comes back without a cursor; insertTask also checks it
     * before adding a completed task.
     */
    var pendingExhausted = false
        private set
    /**
     * Set from the completed cursor; loadMoreCompleted does nothing while it is false.
     */
    var hasMorePending = false
        private set
    var hasPendingAfter = true
        private set
    /**
     * Set only after the first completed page succeeds, so a failed attempt is retried on the next
     * call.
     */
    private var completedLoaded = false
    var completedFetching = false

    /**
     * 加载一页待办：待办已没有下一页时接着加载已完成的第一页，否则直接发布列表。
     */
    suspend fun loadPendingPage(pageSize: Int) {
        when (val result = MessageRepository.safeCall { todoApi().fetchPending(pageSize, pendingCursor) }) {
            is ApiResultSuccess -> {
                mergeTasks(pendingTasks, result.data.todoTasks)
                pendingCursor = result.data.metadata?.after
                // An empty cursor counts as the end, the same as null: after = "" marks pending as
                // exhausted.
                pendingExhausted = pendingCursor.isNullOrEmpty()
                hasPendingAfter = !pendingExhausted
                // No publish here, because loadCompletedFirstPage publishes in every branch.
                if (pendingExhausted) {
                    loadCompletedFirstPage()
                } else {
                    publishTasks()
                }
            }

            is ApiResultError -> uiState.postValue(TodoOperationResult(false, result.message))
            is ApiResultEmpty -> uiState.postValue(TodoOperationResult(false, null))
        }
    }

    private suspend fun loadCompletedFirstPage() {
        if (completedLoaded) {
            publishTasks()
            return
        }
        // The first completed page always uses a null cursor and a page size of 20.
        when (val completedResult = MessageRepository.safeCall { todoApi().fetchCompleted(20, null) }) {
            is ApiResultSuccess -> {
                // Cleared rather than merged, because this is the first page.
                completedTasks.clear()
                completedTasks.addAll(completedResult.data.todoTasks)
                completedCursor = completedResult.data.metadata?.after
                hasMorePending = !completedCursor.isNullOrEmpty()
                completedLoaded = true
                publishTasks()
            }

            is ApiResultError -> {
                uiState.postValue(TodoOperationResult(false, completedResult.message))
                // Publishes anyway, so pending tasks that were just loaded still reach liveTasks
                // when the completed fetch fails.
                publishTasks()
            }

            is ApiResultEmpty -> {
                uiState.postValue(TodoOperationResult(false, null))
                publishTasks()
            }
        }
    }

    /**
     * Removing the id from both lists first lets a task that switched between pending and
     * completed end up in only one list.
     */
    fun replaceTask(task: TodoTask) {
        removeTask(task.id)
        insertTask(task)
        publishTasks()
    }

    /**
     * The callback receives the task, the error message and the error code. A non-positive id
     * fails at once without a request.
     */
    fun acceptTodoTaskShare(taskId: Long, callback: ((TodoTask?, String?, Int?) -> Unit)) {
        if (taskId <= 0L) {
            // Uses value, not postValue, so this guard must run on the main thread.
            uiState.value = TodoOperationResult(false, null)
            callback(null, null, null)
            return
        }
        viewModelScope.launch {
            when (val result = MessageRepository.safeCall { todoApi().acceptTodoTask(taskId) }) {
                is ApiResultSuccess -> {
                    // replaceTask posts the list before uiState reports success.
                    replaceTask(result.data)
                    uiState.postValue(TodoOperationResult(true, null))
                    callback(result.data, null, null)
                }

                is ApiResultError -> {
                    uiState.postValue(TodoOperationResult(false, result.message))
                    callback(null, result.message, result.code)
                }

                is ApiResultEmpty -> {
                    uiState.postValue(TodoOperationResult(false, null))
                    callback(null, null, null)
                }
            }
        }
    }

    /** 加载下一页已完成事项；首页尚未加载时先加载首页。 */
    suspend fun loadMoreCompleted() {
        if (!completedLoaded) {
            loadCompletedFirstPage()
            return
        }
        if (!hasMorePending) return
        // Continues from the cursor saved by the previous completed page, with a page size of 20.
        when (val result = MessageRepository.safeCall { todoApi().fetchCompleted(20, completedCursor) }) {
            is ApiResultSuccess -> {
                mergeTasks(completedTasks, result.data.todoTasks)
                completedCursor = result.data.metadata?.after
                hasMorePending = !completedCursor.isNullOrEmpty()
                publishTasks()
            }

            is ApiResultError -> uiState.postValue(TodoOperationResult(false, result.message))
            is ApiResultEmpty -> uiState.postValue(TodoOperationResult(false, null))
        }
    }

    /**
     * Each incoming task with an existing id replaces that entry in place. A new task is appended
     * at the end without sorting.
     */
    private fun mergeTasks(target: MutableList<TodoTask>, incoming: List<TodoTask>) {
        incoming.forEach { item ->
            val index = target.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                target[index] = item
            } else {
                target.add(item)
            }
        }
    }

    private fun insertTask(task: TodoTask) {
        // If neither flag is set, a completed task is not added anywhere, so after replaceTask it
        // is missing from both lists.
        if (task.isCompleted) {
            // 已完成的任务：已拉取过已完成列表的首页，或者待办已全部加载时，才直接插入
            if (completedLoaded || pendingExhausted) {
                completedTasks.add(0, task)
                completedTasks.sortWith(completedComparator)
            }
        } else {
            pendingTasks.add(0, task)
            pendingTasks.sortWith(pendingComparator)
        }
    }

    private fun removeTask(taskId: Long) {
        pendingTasks.removeAll { it.id == taskId }
        completedTasks.removeAll { it.id == taskId }
    }

    private fun publishTasks() {
        // Posts a new list each time, with completed tasks first and pending tasks after them.
        liveTasks.postValue(completedTasks + pendingTasks)
    }

    /**
     * 共享事项
     */
    fun shareTodoTask(
        task: TodoTask,
        conversationType: String,
        targetUserIds: List<Long>,
        callback: (TodoTaskShare?, String?) -> Unit
    ) {
        // A non-positive id or an empty target list fails synchronously, without a request.
        if (task.id <= 0) {
            uiState.value = TodoOperationResult(false, null)
            callback(null, null)
            return
        }

        if (targetUserIds.isEmpty()) {
            uiState.value = TodoOperationResult(false, null)
            callback(null, null)
            return
        }

        // toList copies the ids, so later changes to the caller's list do not alter the request.
        val request = TodoTaskShareRequest(
            conversationType = conversationType,
            targetUserIds = targetUserIds.toList()
        )

        viewModelScope.launch {
            when (val result = MessageRepository.safeCall {
                todoApi().shareTask(task.id, request)
            }) {
                is ApiResultSuccess -> {
                    uiState.postValue(TodoOperationResult(true, null))
                    callback(result.data, null)
                }

                is ApiResultError -> {
                    uiState.postValue(TodoOperationResult(false, result.message))
                    callback(null, result.message)
                }

                is ApiResultEmpty -> {
                    uiState.postValue(TodoOperationResult(false, null))
                    callback(null, null)
                }
            }
        }
    }

    /** Loads the first page of pending tasks (and, when they all fit, the first completed page). */
    fun loadPendingTasks(pageSize: Int) {
        viewModelScope.launch { loadPendingPage(pageSize) }
    }

    /**
     * Loads the next page: pending tasks while they have a next page, then completed ones; clears
     * completedFetching, which the list sets before calling, when the page is in.
     */
    fun loadMoreTasks(pageSize: Int) {
        viewModelScope.launch {
            if (hasPendingAfter) loadPendingPage(pageSize) else loadMoreCompleted()
            completedFetching = false
        }
    }

    /** Creates a task with the given text and no reminder, and puts it into the list. */
    fun createTask(content: String, callback: (TodoTask?) -> Unit) {
        viewModelScope.launch {
            when (val result = MessageRepository.safeCall { todoApi().createTask(TodoTaskRequest(content)) }) {
                is ApiResultSuccess -> {
                    replaceTask(result.data)
                    uiState.postValue(TodoOperationResult(true, null))
                    callback(result.data)
                }
                is ApiResultError -> {
                    uiState.postValue(TodoOperationResult(false, result.message))
                    callback(null)
                }
                is ApiResultEmpty -> {
                    uiState.postValue(TodoOperationResult(false, null))
                    callback(null)
                }
            }
        }
    }

    /** Marks the task done (checked) or open again, and moves it to its list when the server agrees. */
    fun updateTaskCheckedLocal(task: TodoTask, checked: Boolean) {
        viewModelScope.launch {
            val result = MessageRepository.safeCall {
                if (checked) todoApi().completeTask(task.id) else todoApi().reopenTask(task.id)
            }
            when (result) {
                is ApiResultSuccess -> replaceTask(result.data)
                is ApiResultError -> uiState.postValue(TodoOperationResult(false, result.message))
                is ApiResultEmpty -> uiState.postValue(TodoOperationResult(false, null))
            }
        }
    }

    companion object {
        /**
         * 比较两个字符串日期的大小，无法解析的日期视为更晚。
         *
         * @return 1：如果 date1 > date2，即 date1 更晚。
         * -1：如果 date1 < date2，即 date2 更晚。
         * 0：如果 date1 == date2，即日期相同。
         */
        object DateComparator {
            /**
             * A date the formatter cannot parse counts as later. For example, compareDates(null,
             * d) with a parseable d returns 1.
             */
            fun compareDates(date1: String?, date2: String?): Int {
                val d1 = ReminderTimeFormatter.parse(date1)?.time
                val d2 = ReminderTimeFormatter.parse(date2)?.time

                return when {
                    d1 == null && d2 == null -> 0
                    d1 == null -> 1
                    d2 == null -> -1
                    else -> d1.compareTo(d2)
                }
            }
        }

        // 按结束时间正序（null 排最后），次按插入时间，最后按 id 倒序
        private val pendingBase: Comparator<TodoTask> = compareBy(
            { it.endTime == null },
            { it.endTime },
            { it.insertedAt }
        )
        /**
         * Tasks with an endTime come before tasks without one, since false sorts before true. Ties
         * go to insertedAt, then to the higher id first.
         */
        private val pendingComparator: Comparator<TodoTask> =
            pendingBase.thenComparator { a, b -> compareValues(b.id, a.id) }

        // 按结束时间倒序，次按插入时间倒序，最后按 id 倒序
        private val completedBase: Comparator<TodoTask> =
            compareBy<TodoTask> { it.endTime }.reversed()

        /**
         * Sorts by endTime descending. Ties are broken by insertedAt through DateComparator with
         * the arguments swapped, so newer dates come first and unparseable insertedAt values come
         * before parseable ones. The higher id comes first on a full tie.
         */
        private val completedComparator: Comparator<TodoTask> =
            completedBase.thenComparator { a, b ->
                DateComparator.compareDates(b.insertedAt, a.insertedAt)
            }.thenComparator { a, b -> compareValues(b.id, a.id) }
    }
}
