/*
 * Shows the identities passed in through the "identities" argument as a two-column grid. When one
 * is tapped, it goes back to the hosting activity as the "data" extra with RESULT_OK, and the
 * activity finishes. onCreate reads the list before onCreateView builds the adapter, so the click
 * handler indexes the same list the adapter was given.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.calvitia.ahh.chat.ui.adapter.IdentifyPickerAdapter
import com.calvitia.ahh.databinding.FragmentInterestPickerBinding
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

/**
 * 选择身份 fragment
 */
class IdentifyPickerFragment : BaseFragment() {

  private lateinit var mAdapter: IdentifyPickerAdapter
  private var identities: ArrayList<MyIdentityInfo> = arrayListOf()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      // When no arguments are set, identities keeps its empty default list.
      identities = this.getSerializable("identities") as ArrayList<MyIdentityInfo>
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val viewBinding = FragmentInterestPickerBinding.inflate(layoutInflater, container)
    viewBinding.recyclerView.apply {
      layoutManager = GridLayoutManager(requireActivity(), 2)
      adapter = IdentifyPickerAdapter().also {
        // mAdapter must be assigned here, before the listener below is set on it; reading a
        // lateinit property before assignment throws.
        this@IdentifyPickerFragment.mAdapter = it
        it.setNewData(this@IdentifyPickerFragment.identities as MutableList<Any>)
      }
    }
    // 选中身份后带回结果并关闭页面
    mAdapter.setOnItemClickListener { _, _, position ->
      val data = Intent()
      // The click position is used directly as an index into identities, the list handed to the
      // adapter.
      data.putExtra("data", identities[position])
      activity?.setResult(Activity.RESULT_OK, data)
      activity?.finish()
    }
    return viewBinding.root
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}
