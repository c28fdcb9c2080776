package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.PickUserPresenter
import com.calvitia.ahh.usercenter.presenter.view.PickUserView
import com.calvitia.ahh.usercenter.ui.adapter.UserPickerAdapter
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity

/**
 * Picks one of the user's friends (/usercenter/pick_user): the friend list from PickUserPresenter,
 * and the tapped friend returned as the "user_info" result.
 */
class PickUserActivity : BaseMvpActivity<PickUserPresenter>(), PickUserView {

    private val mDataList = mutableListOf<UserInfo>()
    private val mAdapter = UserPickerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_picker)

        findViewById<Button>(R.id.mCancelButton).setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("user_info", mDataList[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mAdapter.setNewData(mDataList)

        mPresenter.requestFriendList()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(activityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.setView(this)
    }

    override fun onRequestFriendList(friends: List<UserInfo>?) {
        if (friends != null) {
            mDataList.clear()
            mDataList.addAll(friends)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
