/*
 * Lists the user's saved common phrases and lets them add one, delete one or insert one into a
 * linked text field. The fragment asks CommonPhrasePresenter to load, add or delete phrases, and
 * changes mPharseList and its adapter only in the view callbacks onRequestCommonPharse,
 * onAddPharse and onDeletePharse. Tapping a row copies its text into the EditText given through
 * setEditText, while tapping its child view deletes it. Dependencies come from Dagger, and
 * injectComponent also sets this fragment as the presenter's view.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity
import com.calvitia.ahh.chat.injection.component.DaggerChatComponent
import com.calvitia.ahh.chat.injection.module.ChatModule
import com.calvitia.ahh.chat.presenter.CommonPhrasePresenter
import com.calvitia.ahh.chat.presenter.view.CommonPhraseView
import com.calvitia.ahh.chat.ui.adapter.CommonPharseAdapter
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.DrawableLeftCenterButton

class CommonPharseFragment : BaseMvpFragment<CommonPhrasePresenter>(),CommonPhraseView {
    private lateinit var mRecyclerView:RecyclerView
    /**
     * Stays null until setEditText is called; until then row taps do nothing.
     */
    private var mEditText: EditText? = null
    /**
     * Row positions index into this list, so it must stay in the order the adapter shows.
     */
    private var mPharseList:MutableList<CommonPharseEntity> = ArrayList()
    private lateinit var mPharseAdapter:CommonPharseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_common_phrase, null)
        mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        val addPharseBtn = view.findViewById<DrawableLeftCenterButton>(R.id.mAddPhraseBtn)
        addPharseBtn.setOnClickListener {
            showAddPharseDialog()
        }

        // The adapter is built before the first request so the callbacks find mPharseAdapter
        // initialised.
        initAdapter()

        mPresenter.requestCommonPharse()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun injectComponent() {
        DaggerChatComponent.builder()
                .activityComponent(activityComponent)
                .chatModule(ChatModule())
                .build().inject(this)
        mPresenter.setView(this)
    }

    private fun showAddPharseDialog()
    {
        val dialog= AhhAlertDialog(activity)
        dialog.builder()
                .setShowEditText(true)
                .setTitle("常用语")
                .setPositiveButton(getString(R.string.confirm)) {
                    // Reads the typed text only when confirm is pressed; cancel runs no code.
                    addPharse(dialog.contentEt.text.toString())
                }
                .setNegativeButton(getString(R.string.cancel)) {

                }
                .contentEt.hint="请输入常用语"
        dialog.show()
    }

    private fun addPharse(pharse:String)
    {
        // Exact, case-sensitive text match against the loaded phrases: adding "Hi" when "Hi" is
        // listed shows a toast and sends nothing, while "hi" is still sent.
        if(mPharseList.any { it.text==pharse })
        {
            Toast.makeText(activity,"该常用语已存在",Toast.LENGTH_SHORT).show()
            return
        }
        mPresenter.addPharse(pharse)
    }

    private fun initAdapter()
    {
        mPharseAdapter=CommonPharseAdapter()
        mRecyclerView.layoutManager= LinearLayoutManager(activity)
        // With no item animator, refreshes after an add or delete redraw the rows without
        // animation.
        mRecyclerView.itemAnimator=null
        mRecyclerView.adapter=mPharseAdapter
        mPharseAdapter.setNewData(mPharseList)

        mPharseAdapter.setOnItemChildClickListener { adapter, view, position ->
            val pharse=mPharseList[position]
            // Only the request is sent here; the row disappears in onDeletePharse once the
            // presenter reports success.
            mPresenter.deleteCommonPharse(pharse.id)
        }
        mPharseAdapter.setOnItemClickListener { adapter, view, position ->
            val pharse=mPharseList[position]
            mEditText?.setText(pharse.text)
            // Puts the cursor at the end of the inserted phrase.
            mEditText?.setSelection(pharse.text.length)
        }

    }

//调用接口回调
    override fun onDeletePharse(pharseId: String,success:Boolean) {
       // The phrase is removed by id only if it is still listed. An unknown id changes nothing,
       // and neither does a failed delete.
       val pharse= mPharseList.firstOrNull{it.id==pharseId}
        if (success) pharse?.let {
            mPharseList.remove(pharse)
            mPharseAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestCommonPharse(commonPharseEntityArrayList: ArrayList<CommonPharseEntity>?) {
        if(commonPharseEntityArrayList!=null)
        {
            // A null result keeps the current list; otherwise the received list replaces it and
            // the adapter is given it anew.
            mPharseList=commonPharseEntityArrayList
            mPharseAdapter.setNewData(mPharseList)
        }
    }

    override fun onAddPharse(commonPharseEntity: CommonPharseEntity?) {
        commonPharseEntity?.let {
            // A null entity adds nothing; otherwise it is appended at the end of the list.
            mPharseList.add(commonPharseEntity)
            mPharseAdapter.notifyDataSetChanged()
        }
    }

    fun setEditText(editText: EditText?)
    {
        this.mEditText=editText
    }
}
