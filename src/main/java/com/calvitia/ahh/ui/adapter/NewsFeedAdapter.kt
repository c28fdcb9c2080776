/*
 * Supplies the two pages of a ViewPager2: position 0 is the friend feed and position 1 is the
 * recommended feed. Each page's fragment is held only weakly. `createFragment` returns it while it
 * is still alive and otherwise creates and stores a new one. Any other position throws.
 */
package com.calvitia.ahh.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvitia.ahh.ui.fragment.news.FriendNewsFragment
import com.calvitia.ahh.ui.fragment.news.NewsFeedFragment
import com.calvitia.ahh.ui.fragment.news.RecommendNewsFragment
import java.lang.ref.WeakReference

class NewsFeedAdapter(fragment: NewsFeedFragment) : FragmentStateAdapter(fragment) {

    /**
     * Created eagerly but held weakly, so it may already be collected when position 0 is first
     * requested.
     */
    var friendFragmentRef = WeakReference(FriendNewsFragment())

    var recommendFragmentRef = WeakReference(RecommendNewsFragment())

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                friendFragmentRef.get() ?: FriendNewsFragment().also { newFragment ->
                    friendFragmentRef.clear()
                    friendFragmentRef = WeakReference(newFragment)
                }
            }
            1 -> {
                recommendFragmentRef.get() ?: RecommendNewsFragment().also { newFragment ->
                    recommendFragmentRef.clear()
                    recommendFragmentRef = WeakReference(newFragment)
                }
            }
            else -> throw IllegalArgumentException()
        }
    }
}
