/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.fragment_matching_detail_unread_list (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.fragment_matching_detail_unread_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R

val View.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!
