/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_school_address (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_school_address

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R

val Activity.mCancelTv: TextView
    get() = findViewById<TextView>(R.id.mCancelTv)!!

val Activity.mConfirmTv: TextView
    get() = findViewById<TextView>(R.id.mConfirmTv)!!

val Activity.mSearchEt: EditText
    get() = findViewById<EditText>(R.id.mSearchEt)!!

val Activity.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!
