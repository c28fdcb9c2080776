/*
 * Shows a picker window anchored to the bottom that holds a wheel of the sixteen MBTI codes. The
 * incoming selected_mbti extra sets the wheel's starting position when it matches an entry in
 * mbtiList. Selection and the title-bar action are handed to MbtiSelectListener and
 * MbtiTitleAction, each given this activity. The left title button or a tap on mTopLay finishes
 * the activity.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvitia.ahh.databinding.ActivityMbtiPickerDlgBinding
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.pl.wheelview.WheelView

/*选择MBTI性格*/
@Route(path = "/usercenter/mbti_picker_dialog")
class MbtiPickerDlgActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    fun isTransparentStatusBar(): Boolean {
        return false
    }

    private val bindingLazy by lazy { ActivityMbtiPickerDlgBinding.inflate(layoutInflater) }
    /**
     * Order matters: the wheel shows the codes in this order, and the default position is an index
     * into this list.
     */
    val mbtiList: ArrayList<String> = arrayListOf(
        "ENFJ",
        "INFJ",
        "ENFP",
        "INFP",
        "ENTJ",
        "INTJ",
        "ENTP",
        "INTP",
        "ESTJ",
        "ISTJ",
        "ESFJ",
        "ISFJ",
        "ESTP",
        "ISTP",
        "ESFP",
        "ISFP"
    )
    /**
     * Set from the intent in onCreate; a null or empty value leaves the wheel at its own default.
     */
    var selectedMbti: String? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.getRoot())
        val dm: DisplayMetrics = DisplayMetrics()
        // The window is sized to the full display width and height in pixels and pinned to the
        // bottom by the gravity set below.
        getWindowManager().getDefaultDisplay().getMetrics(dm)
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels

        // 设置窗口尺寸
        getWindow().setLayout(width, height)
        // 设置窗口位置在底部
        getWindow().setGravity(Gravity.BOTTOM)
        bindingLazy.mTitleBar.setTitle("选择 MBTI")
        bindingLazy.mTitleBar.setLeftText("取消")
        bindingLazy.mTitleBar.setLeftImageResource(0)
        bindingLazy.mTitleBar.setLeftClickListener { finish() }
        bindingLazy.mTitleBar.addAction(object : TitleBar.TextAction("确定") {
            override fun performAction(view: View) {
                setResult(RESULT_OK, Intent().putExtra("mbti", selectedMbti))
                finish()
            }
        })

        // Tapping mTopLay closes the picker the same way the cancel button does.
        bindingLazy.mTopLay.setOnClickListener { finish() }
        selectedMbti = getIntent().getStringExtra("selected_mbti")

        bindingLazy.mMbtiWheel.setData(mbtiList)
        // 选中上次选择的
        if (!TextUtils.isEmpty(selectedMbti)) {
            // 更新选中项
            val position: Int = mbtiList.indexOf(selectedMbti)
            // indexOf matches exactly, so a value outside the list, such as lowercase enfj, gives
            // -1 and no default is set.
            if (position >= 0) {
                bindingLazy.mMbtiWheel.setDefault(position)
            }
        }
        bindingLazy.mMbtiWheel.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun endSelect(id: Int, text: String) { selectedMbti = text }
            override fun selecting(id: Int, text: String) {}
        })
    }
}
