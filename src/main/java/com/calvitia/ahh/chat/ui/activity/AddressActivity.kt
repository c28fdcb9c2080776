/*
 * Shows a three-wheel province, city and area picker as a bottom panel and returns the chosen
 * address in the injected control. configViews wires the buttons and wheel listeners, then loads
 * the area tree from AreaUtils and fills each wheel with its first branch. Each name list stays
 * index-aligned with what its wheel shows, because confirm reads names by each wheel's selected
 * position. Picking a province rebuilds the city and area wheels, and picking a city rebuilds only
 * the area wheel.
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

class AddressActivity : BaseActivity() {
    /**
     * Each name list mirrors the entries on one wheel, so that wheel's selected index points into
     * the matching list.
     */
    private lateinit var mProvinceNameList: ArrayList<String>
    private lateinit var mCityNameList: ArrayList<String>
    private lateinit var mAreaNameList: ArrayList<String>

    /**
     * Holds the children of the current selection, so a later endSelect can step one level deeper
     * by index.
     */
    private lateinit var mProvinceEntityList: List<AreaEntity>
    private lateinit var mCityEntityList: List<AreaEntity>
    private lateinit var mAreaEntityList: List<AreaEntity>

    /**
     * ARouter.inject fills this from the route's extras; confirm writes into it and sends it back.
     */
    @Autowired
    lateinit var control: ControlEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        ARouter.getInstance().inject(this)

        // Full screen width, 500dp high and docked at the bottom, so the activity shows as a
        // bottom panel.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(
            dm.widthPixels,
            ConvertUtils.dp2px(this, 500f)
        )
        window.setGravity(Gravity.BOTTOM)

        configViews()
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation applies to this close, which both buttons
        // trigger.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configViews() {

        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.mConfirmTv).setOnClickListener {
            // Joins the three selected names with single spaces, e.g. selected indices 2, 0 and 1
            // give "<province 2> <city 0> <area 1>".
            control.value = "${mProvinceNameList[findViewById<WheelView>(R.id.mProvicePicker).selected]} ${mCityNameList[findViewById<WheelView>(R.id.mCityPicker).selected]} ${mAreaNameList[findViewById<WheelView>(R.id.mAreaPicker).selected]}"
            // The caller gets the same control back under the "control" key; cancel finishes
            // without setting a result.
            setResult(Activity.RESULT_OK, Intent().putExtra("control", control))
            finish()
        }

        findViewById<WheelView>(R.id.mProvicePicker).setOnSelectListener(object :
            WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {}

            // id indexes mProvinceEntityList, so it must match the position in the list given to
            // refreshData.
            override fun endSelect(id: Int, text: String?) {
                val provinceEntity = mProvinceEntityList[id]
                mCityEntityList = provinceEntity.children
                val cityNameList = arrayListOf<String>()
                for (city in mCityEntityList) {
                    cityNameList.add(city.name)
                }
                mCityNameList = cityNameList
                findViewById<WheelView>(R.id.mCityPicker).run {
                    refreshData(mCityNameList)
                    setDefault(0)
                }

                // The area wheel follows the first city, matching the city wheel's reset to 0;
                // this needs the province to have at least one city.
                val cityEntity = mCityEntityList[0]
                mAreaEntityList = cityEntity.children
                val areaNameList = arrayListOf<String>()
                for (area in mAreaEntityList) {
                    areaNameList.add(area.name)
                }
                mAreaNameList = areaNameList
                findViewById<WheelView>(R.id.mAreaPicker).run {
                    refreshData(mAreaNameList)
                    setDefault(0)
                }
            }
        })

        findViewById<WheelView>(R.id.mCityPicker).setOnSelectListener(object :
            WheelView.OnSelectListener {

            override fun selecting(id: Int, text: String?) {}

            override fun endSelect(id: Int, text: String?) {
                val cityEntity = mCityEntityList[id]
                mAreaEntityList = cityEntity.children
                val areaNameList = arrayListOf<String>()
                for (area in mAreaEntityList) {
                    areaNameList.add(area.name)
                }
                mAreaNameList = areaNameList
                findViewById<WheelView>(R.id.mAreaPicker).run {
                    refreshData(mAreaNameList)
                    setDefault(0)
                }
            }
        })

        findViewById<WheelView>(R.id.mAreaPicker).setOnSelectListener(object :
            WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {}

            override fun endSelect(id: Int, text: String?) {}
        })

        // Starts at index 0 on every level, matching each setDefault(0), so an immediate confirm
        // returns the first province, its first city and that city's first area.
        mProvinceEntityList = AreaUtils.getAllAreas(this)
        val provinceNameList = arrayListOf<String>()
        for (province in mProvinceEntityList) {
            provinceNameList.add(province.name)
        }
        mProvinceNameList = provinceNameList
        findViewById<WheelView>(R.id.mProvicePicker).run {
            refreshData(mProvinceNameList)
            setDefault(0)
        }

        mCityEntityList = mProvinceEntityList[0].children
        val cityNameList = arrayListOf<String>()
        for (city in mCityEntityList) {
            cityNameList.add(city.name)
        }
        mCityNameList = cityNameList
        findViewById<WheelView>(R.id.mCityPicker).run {
            refreshData(mCityNameList)
            setDefault(0)
        }

        mAreaEntityList = mCityEntityList[0].children
        val areaNameList = arrayListOf<String>()
        for (area in mAreaEntityList) {
            areaNameList.add(area.name)
        }
        mAreaNameList = areaNameList
        findViewById<WheelView>(R.id.mAreaPicker).run {
            refreshData(mAreaNameList)
            setDefault(0)
        }
    }
}
