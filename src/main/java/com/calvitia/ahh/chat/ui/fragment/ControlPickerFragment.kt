/*
 * Shows a searchable list of controls and returns the one the user taps to the hosting activity as
 * its result. onCreate reads the controls to exclude, and onCreateView builds the search box and
 * list and fires a first search with null. Every text change asks the presenter to search again.
 * The presenter answers through onSearchControlCallBack, which refills mDataList, the list given
 * to the adapter, leaving out any control whose type matches an excluded one.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerMatchingComponent
import com.calvitia.ahh.chat.injection.module.MatchingModule
import com.calvitia.ahh.chat.presenter.ControlPickerPresenter
import com.calvitia.ahh.chat.presenter.view.ControlPickerView
import com.calvitia.ahh.chat.ui.adapter.ControlPickerAdapter
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment

class ControlPickerFragment : BaseMvpFragment<ControlPickerPresenter>(),
    ControlPickerView {

    /**
     * Rows shown in the list; the search callback refills it in place, and item clicks index into
     * it.
     */
    private val mDataList: MutableList<ControlEntity> = mutableListOf()
    /**
     * Controls already taken; any result with a matching type is left out of mDataList.
     */
    private lateinit var excludes: ArrayList<ControlEntity>
    private lateinit var mRootView:View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       val data = args.getSerializable("excludes")
        excludes = data as ArrayList<ControlEntity>
       System.out.print("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_control_picker, null)
        configSearchEt()
        configRecyclerView()
        // A null query loads the first results before the user types anything.
        mPresenter.searchControl(null)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun injectComponent() {
        DaggerMatchingComponent.builder()
            .activityComponent(activityComponent)
            .matchingModule(MatchingModule())
            .build().inject(this)
        // Registers this fragment as the presenter's view, so search results come back to
        // onSearchControlCallBack.
        mPresenter.setView(this)

    }

    private fun configSearchEt() {
        mRootView.findViewById<EditText>(R.id.mSearchEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The clear button shows only while the field has text. Each change, including one
            // made by the clear button, runs a new search with the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()){
                    mRootView.findViewById<ImageButton>(R.id.mClearIb).visibility = View.GONE
                }else{
                    mRootView.findViewById<ImageButton>(R.id.mClearIb).visibility = View.VISIBLE
                }
                mPresenter.searchControl(s.toString())
            }
        })

        mRootView.findViewById<ImageButton>(R.id.mClearIb).setOnClickListener {
            // Setting null empties the field, which fires onTextChanged, so the clear button hides
            // and a search with an empty string follows.
            mRootView.findViewById<EditText>(R.id.mSearchEt).setText(null)
        }
    }

    private lateinit var mAdapter: ControlPickerAdapter
    @SuppressLint("InflateParams")
    private fun configRecyclerView(){
        val layoutInflater = LayoutInflater.from(activity)
        val headerView = layoutInflater.inflate(R.layout.control_picker_header_lay,null)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(activity)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mAdapter = ControlPickerAdapter()
        mAdapter.addHeaderView(headerView)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.setNewData(mDataList)
        // The tapped control goes back under the extra key control with RESULT_OK, and the
        // activity closes; if the fragment has no activity, nothing is sent.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mDataList.get(position)

            val intent = Intent()
            intent.putExtra("control", data)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    override fun onSearchControlCallBack(controlEntityList: List<ControlEntity>?) {
        // A null result leaves the current rows as they are; otherwise the list is rebuilt from
        // scratch. For example, with excludes holding a control of type T, results of types T, A
        // and B leave two rows, A and B.
        controlEntityList?.let {
            mDataList.clear()
            it.forEach { cont ->
                if (!contains(cont)){
                    mDataList.add(cont)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Compares only type, so a control that shares a type with an excluded one counts as present
     * whatever its other fields hold.
     */
    private fun contains(control: ControlEntity):Boolean{
        excludes?.let {
            it.forEach {
                if (it.type == control.type){
                    return true
                }
            }
        }
        return false
    }

}
