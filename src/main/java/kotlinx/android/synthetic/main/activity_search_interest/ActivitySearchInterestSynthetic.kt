/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_search_interest (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_search_interest

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.google.android.material.tabs.TabLayout

val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mSearchEt: EditText
    get() = findViewById<EditText>(R.id.mSearchEt)!!

val Activity.mSearchEtCloseIb: ImageButton
    get() = findViewById<ImageButton>(R.id.mSearchEtCloseIb)!!

val Activity.mRecommendLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mRecommendLay)!!

val Activity.mTabLayout: TabLayout
    get() = findViewById<TabLayout>(R.id.mTabLayout)!!

val Activity.mViewPager: ViewPager2
    get() = findViewById<ViewPager2>(R.id.mViewPager)!!

val Activity.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!
