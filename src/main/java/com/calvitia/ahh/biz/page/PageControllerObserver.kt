/*
 * Ties a PageController to an Android lifecycle. The controller is active only between start and
 * stop. Pause and destroy both cancel its animation, drop pending items and clear isRunning.
 */
package com.calvitia.ahh.biz.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import controller.PageController

/**
 * 页面控制器的生命周期观察者
 * 负责监听页面的生命周期事件，及时清理资源
 */
class PageControllerObserver(
    val controller: PageController,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        controller.setActive(enable = true)
    }

    override fun onStop(owner: LifecycleOwner) {
        controller.setActive(enable = false)
    }

    override fun onPause(owner: LifecycleOwner) {
        // 取消动画
        controller.animatorHelper.cancelAnimator()
        // 清空待处理项
        controller.pendingItems.clear()
        controller.isRunning = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // 取消动画
        controller.animatorHelper.cancelAnimator()
        // 清空待处理项
        controller.pendingItems.clear()
        controller.isRunning = false
        // Unregisters from the controller's own lifecycle owner, so this observer must have been
        // added to that same lifecycle.
        controller.lifecycleOwner.lifecycle.removeObserver(this)
    }
}
