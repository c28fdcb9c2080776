/*
 * Shows a bottom-anchored window with three linked wheel pickers for province, city and area, and
 * returns the chosen names inside the injected control. Each level keeps an entity list and a
 * matching name list, so a wheel index picks the same entry in both. Picking a province rebuilds
 * the city and area wheels from its first child, and picking a city rebuilds only the area wheel.
 * Confirm joins the three selected names and sends the control back with RESULT_OK.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.pl.wheelview.WheelView
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.AreaEntity
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils

class AreaPickerActivity : BaseActivity() {

    /**
     * Filled by ARouter injection in onCreate; the confirm handler writes its value and returns
     * this same object.
     */
    @Autowired
    lateinit var control: ControlEntity

    /**
     * Entity and name lists at the same level share indexes; replace both together or a wheel
     * index will point at the wrong entity.
     */
    private lateinit var mProvinceEntityList: List<AreaEntity>
    private lateinit var mProvinceNameList: ArrayList<String>
    private lateinit var mCityEntityList: List<AreaEntity>
    private lateinit var mCityNameList: ArrayList<String>
    private lateinit var mAreaEntityList: List<AreaEntity>
    private lateinit var mAreaNameList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_area_picker)

        // Must run before confirm can be tapped, since confirm reads the lateinit control.
        ARouter.getInstance().inject(this)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // The window spans the full screen width with a fixed 300 dp height, and bottom gravity
        // pins it to the screen's lower edge.
        val height = ConvertUtils.dp2px(this@AreaPickerActivity, 300f)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)

        configViews()
    }

    /**
     * 当返回时,添加动画.
     */
    override fun finish() {
        super.finish()
        // Called after super.finish so the closing screen uses the top_in and bottom_out
        // animations.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.mConfirmTv).setOnClickListener {
            // Each wheel's selected index is read against the current name list, so indexes 0, 2
            // and 1 give the first province, third city and second area joined by single spaces.
            control.value = "${mProvinceNameList[findViewById<WheelView>(R.id.mProvicePicker).selected]} ${mCityNameList[findViewById<WheelView>(R.id.mCityPicker).selected]} ${mAreaNameList[findViewById<WheelView>(R.id.mAreaPicker).selected]}"
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }

        findViewById<WheelView>(R.id.mProvicePicker).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {
            }

            override fun endSelect(id: Int, text: String?) {
                var entity = mProvinceEntityList[id]

                // Requires every province to have a non-null, non-empty children list, because the
                // first city is read right after.
                mCityEntityList = entity.children!!
                mCityNameList = ArrayList(mCityEntityList.map { it.name })

                findViewById<WheelView>(R.id.mCityPicker).refreshData(mCityNameList)
                findViewById<WheelView>(R.id.mCityPicker).setDefault(0)

                // The city wheel was just reset to 0, so the area wheel is filled from the first
                // city to match it.
                entity = mCityEntityList[0]
                mAreaEntityList = entity.children!!
                mAreaNameList = ArrayList(mAreaEntityList.map { it.name })

                findViewById<WheelView>(R.id.mAreaPicker).refreshData(mAreaNameList)
                findViewById<WheelView>(R.id.mAreaPicker).setDefault(0)
            }
        })

        findViewById<WheelView>(R.id.mCityPicker).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {
            }

            // mCityEntityList holds the cities of the latest chosen province, so this index maps
            // to the visible city.
            override fun endSelect(id: Int, text: String?) {
                var entity = mCityEntityList[id]

                mAreaEntityList = entity.children!!
                mAreaNameList = ArrayList(mAreaEntityList.map { it.name })

                findViewById<WheelView>(R.id.mAreaPicker).refreshData(mAreaNameList)
                findViewById<WheelView>(R.id.mAreaPicker).setDefault(0)
            }
        })

        findViewById<WheelView>(R.id.mAreaPicker).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {
            }

            // No work is needed here because confirm reads the area wheel's index directly.
            override fun endSelect(id: Int, text: String?) {

            }
        })

        // The initial fill repeats the listener chain from index 0 at each level, which needs at
        // least one province with a city.
        mProvinceEntityList = AreaUtils.getAllAreas(this@AreaPickerActivity)

        mProvinceNameList = ArrayList<String>(mProvinceEntityList.map { it.name })

        findViewById<WheelView>(R.id.mProvicePicker).refreshData(mProvinceNameList)
        findViewById<WheelView>(R.id.mProvicePicker).setDefault(0)

        mCityEntityList = mProvinceEntityList[0].children!!
        mCityNameList = ArrayList<String>(mCityEntityList.map { it.name })

        findViewById<WheelView>(R.id.mCityPicker).refreshData(mCityNameList)
        findViewById<WheelView>(R.id.mCityPicker).setDefault(0)

        mAreaEntityList = mCityEntityList[0].children!!
        mAreaNameList = ArrayList<String>(mAreaEntityList.map { it.name })

        findViewById<WheelView>(R.id.mAreaPicker).refreshData(mAreaNameList)
        findViewById<WheelView>(R.id.mAreaPicker).setDefault(0)
    }

    /**
     * 重写这个方法，设置左滑动不finish activiy
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }

}
