/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_trends (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_trends

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.calvitia.module.baselibrary.widgets.VoiceRecordView

val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mContentLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mContentLay)!!

val Activity.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!

val Activity.mInputViewLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mInputViewLay)!!

val Activity.mVoiceRecordView: VoiceRecordView
    get() = findViewById<VoiceRecordView>(R.id.mVoiceRecordView)!!
