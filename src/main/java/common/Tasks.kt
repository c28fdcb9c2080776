/*
 * Runs a screen's background task (one that blocks, such as an SDK's authorization) off the main
 * thread; the task hands its outcome back to the screen itself.
 */
package common

import android.app.Activity
import java.util.concurrent.Executors

object Tasks {
    private val executor = Executors.newCachedThreadPool()

    fun execute(activity: Activity, task: Runnable) {
        if (!activity.isFinishing) executor.execute(task)
    }
}
