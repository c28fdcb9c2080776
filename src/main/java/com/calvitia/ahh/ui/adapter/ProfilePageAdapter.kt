/*
 * Supplies the two pages of a ViewPager2 profile screen: a moment list at position 0 and a
 * question list at position 1. Both fragments are built up front in init with the same boolean
 * argument. They are held only through weak references, so createFragment hands back the prebuilt
 * instance while it is still reachable and builds an equivalent one otherwise.
 */
package com.calvitia.ahh.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvitia.ahh.ui.fragment.profile.MomentListFragment
import com.calvitia.ahh.ui.fragment.profile.QuestionListFragment
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import java.lang.ref.WeakReference

class ProfilePageAdapter(fragment: Fragment,
                         val isCurrentUser: Boolean) : FragmentStateAdapter(fragment) {

    /**
     * Assigned in init before any createFragment call, so these lateinit fields are always set
     * when read. Each is replaced whenever its referent has been collected.
     */
    lateinit var momentListFragmentRef: WeakReference<MomentListFragment>
    lateinit var questionListFragmentRef: WeakReference<QuestionListFragment>

    init {
        val momentListFragment = MomentListFragment()
        val args = Bundle()
        // Every instance, whether built here or rebuilt in createFragment, carries the
        // constructor's isCurrentUser under KEY_IS_CURRENT_USER.
        args.putBoolean("KEY_IS_CURRENT_USER", isCurrentUser)
        momentListFragment.arguments = args
        momentListFragmentRef = WeakReference(momentListFragment)

        val questionListFragment = QuestionListFragment()
        val questionArgs = Bundle()
        questionArgs.putBoolean("KEY_IS_CURRENT_USER", isCurrentUser)
        questionListFragment.arguments = questionArgs
        questionListFragmentRef = WeakReference(questionListFragment)
    }

    override fun getItemCount(): Int {
        // Fixed at two to match the two branches of createFragment; any other position throws.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val temp = momentListFragmentRef.get()
                // Null once the weak reference has been cleared, which can happen when nothing
                // else holds the fragment; a new one is then built with identical arguments.
                if(temp == null) {
                    val momentListFragment = MomentListFragment()
                    val args = Bundle()
                    args.putBoolean("KEY_IS_CURRENT_USER", isCurrentUser)
                    momentListFragment.arguments = args
                    momentListFragmentRef.clear()
                    momentListFragmentRef = WeakReference(momentListFragment)
                    momentListFragment
                } else {
                    temp
                }
            }
            1 -> {
                val temp = questionListFragmentRef.get()
                if(temp == null) {
                    val questionListFragment = QuestionListFragment()
                    val args = Bundle()
                    args.putBoolean("KEY_IS_CURRENT_USER", isCurrentUser)
                    questionListFragment.arguments = args
                    questionListFragmentRef.clear()
                    questionListFragmentRef = WeakReference(questionListFragment)
                    questionListFragment
                } else {
                    temp
                }
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }
}
