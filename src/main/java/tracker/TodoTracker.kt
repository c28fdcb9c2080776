/*
 * Keeps when a todo task was last opened from a chat card in this run of the app.
 */
package tracker

object TodoTracker {
    var lastOpenAt = 0L

    fun onOpenTask() {
        lastOpenAt = System.currentTimeMillis()
    }
}
