/*
 * The swipe states a question row steps through when it is collected (QuestionListFragment): 0
 * (plain) and Reset (collected, no further swipe); next goes from one to the other.
 */
package com.calvitia.ahh.ui.fragment.profile

object Repeated {
    const val Reset = 1

    fun next(state: Int): Int = if (state >= Reset) 0 else state + 1
}
