/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_black_list (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_black_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar

val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!

val Activity.mEmptyView: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mEmptyView)!!
