/*
 * Hosts the address book screen, which swaps between a contact list child and a search results
 * child inside one container, depending on whether the search field is empty. Both children are
 * added once in onViewCreated, with the search child hidden. After that, switchChildFragment only
 * hides and shows them, and currentFragment tracks which one is visible. Opening the user search
 * page goes through the activity-scoped MixChatEventViewModel, while back presses go through the
 * activity's back dispatcher.
 */
package com.calvitia.ahh.ui.fragment.addressbook

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FragmentAddressBookBinding
import com.calvitia.ahh.model.page.PageType
import com.calvitia.ahh.model.wrap.SwitchPageData
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment

import touch.SpanTouchHelper

/**
 * 通讯录主页面
 */
class AddressBookFragment : BasePageFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The two children are created once with this fragment and reused, so every switch moves
     * between these same instances.
     */
    val contactFragment = ContactFragment()
    val searchContactFragment = SearchContactFragment()
    /**
     * This must always point at an already added child, because switchChildFragment hides it
     * before showing the target.
     */
    var currentFragment: BaseFragment = contactFragment
    private val viewModel: MixChatEventViewModel by activityViewModels()
    /**
     * Because the binding is lazy, it is inflated on first access in onCreateView, and the
     * listeners below are attached only once.
     */
    val viewBinding: FragmentAddressBookBinding by lazy {
        FragmentAddressBookBinding.inflate(layoutInflater).apply {
            root.onSlideBackCallback = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Any touch-down on the root hides the cursor and drops focus from the search field.
            root.eventDownListener = {
                searchEt.isCursorVisible = false
                searchEt.clearFocus()
            }

            pageClose.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            qrCodeScan.setOnClickListener {
                showSearchUserPage(true)
            }
            edittextRightCloseIv.setOnClickListener {
                searchEt.text.clear()
            }
            searchEt.run {
                isCursorVisible = false
                // Every editor action, whatever its id, opens the user search page without QR
                // scanning.
                setOnEditorActionListener { _, _, _ ->
                    showSearchUserPage(false)
                    true
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Empty query shows the contact list, otherwise the search results for it
                        switchChildFragment(if (s.isNullOrEmpty()) contactFragment else searchContactFragment)
                        if (!s.isNullOrEmpty()) searchContactFragment.keyword = s.toString()
                    }
                })
            }

            SpanTouchHelper.bindViewClickListener(root.findViewById(R.id.header_icon)) {
                contactFragment.refreshData()
            }
        }
    }

    override fun onPageRepeat(data: SwitchPageData) {
        if(data.show){
            // If no user list has loaded yet, the adapter gets an empty list before the refresh.
            val value = viewModel.userListLive.value ?: arrayListOf()
            contactFragment.adapter.setSelectedUsers(value)
            contactFragment.refreshData()
        }
    }

    override fun onPageResume() {
        // showSearchUserPage reads pageState to pick the time argument.
        pageState = "resume"
        contactFragment.onPageResume()
    }

    fun showSearchUserPage(isQRCode: Boolean) {
        // When pageState is "pause", time is 0L; otherwise it is null.
        viewModel.switchPage(
            PageType.SEARCH_USER,
            true,
            params = hashMapOf("isScanQRCode" to isQRCode),
            animTime = if (pageState == "pause") 0L else null
        )
    }

    fun switchChildFragment(targetFragment: BaseFragment) {
        // If the target is already visible, no transaction is made, so typing "ab" after "a" keeps
        // the search child without committing again.
        if (currentFragment != targetFragment) {
            childFragmentManager.beginTransaction()
                .hide(currentFragment)
                .show(targetFragment)
                .commit()
            currentFragment = targetFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The root position is reset on every hide or show change.
        viewBinding.root.resetPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both children share one container, and hiding the search child leaves only the contact
        // list visible at first.
        if (!contactFragment.isAdded) {
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.findFragmentByTag("contactFragment")?.let { transaction.remove(it) }
            childFragmentManager.findFragmentByTag("searchContactFragment")?.let { transaction.remove(it) }
            transaction
                .add(R.id.contact_layout, contactFragment, "contactFragment")
                .add(R.id.contact_layout, searchContactFragment, "searchContactFragment")
                .hide(searchContactFragment)
                .commit()
            currentFragment = contactFragment
        }
        viewModel.run {
            countLive.observe(viewLifecycleOwner) {
                contactFragment.refreshData()
            }
            // Every mBackLive emission returns to the contact list, whatever its value.
            mBackLive.observe(viewLifecycleOwner){
                switchChildFragment(contactFragment)
            }
        }
    }
}
