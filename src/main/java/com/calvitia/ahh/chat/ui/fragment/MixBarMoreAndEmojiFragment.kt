/*
 * Builds the expanded area of the mixed-chat input bar. It holds a five-column grid of extra
 * functions (photo, scan, reminder) and an eight-column emoji grid inside a scroll view. Tapping
 * any function entry requests the camera permission, and tapping an emoji inserts it into
 * whichever EditText currently has focus in the activity. Dragging the scroll view past the system
 * touch slop hides the soft keyboard. Changes to unreadCount in the activity-scoped view model
 * redraw the function grid.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FragmentFunMoreAndEmojiBinding
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import com.calvitia.module.baselibrary.widgets.SpacesItemDecoration
import com.calvitia.module.baselibrary.input.utils.EmojiUtils
import event.MixBarEvent
import permission.LocationPermissionRequest
import com.calvitia.module.baselibrary.utils.DensityUtils
import kotlin.math.abs

/**
 * 混聊输入区：扩展区域
 *
 * 包含照片、扫码、提醒和表情
 */
class MixBarMoreAndEmojiFragment : BasePageFragment() {
    /** 事件回调 */
    var onEventCallback: (MixBarEvent) -> Unit = {}

    /**
     * Inflated once per fragment instance, so onCreateView always returns this same root.
     */
    private val viewBinding by lazy { FragmentFunMoreAndEmojiBinding.inflate(layoutInflater) }

    /** 更多 */
    private val moreItems  = ArrayList<MixBarMoreItem>()
    /**
     * The adapter holds the moreItems list itself, so entries added in onViewCreated appear
     * through it without being handed over again.
     */
    private val moreAdapter = MixBarMoreAdapter(R.layout.chat_more_item_lay, moreItems)

    /** 表情 */
    private val emojiAdapter = MixChatEmojiAdapter(R.layout.chat_emoji_item_lay, EmojiUtils.SYSTEM_EMOTION_LIST)

    /** 交互中的事件回调 */
    private val chatEventViewModel: MixChatEventViewModel by activityViewModels()
    private val permissionHelper = LocationPermissionRequest(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val photo = ContextCompat.getDrawable(requireContext(),R.drawable.chat_pickphoto_item_selector)
        val qr = ContextCompat.getDrawable(requireContext(),R.drawable.ic_qr_code_scan_item)
        val todo = ContextCompat.getDrawable(requireContext(),R.drawable.ic_more_fun_todo)
        moreItems.clear()
        moreItems.add(MixBarMoreItem("照片", photo, true))
        moreItems.add(MixBarMoreItem("扫码", qr, true))
        moreItems.add(MixBarMoreItem("提醒", todo, true))

    viewBinding.moreFunList.let {
      // 15dp converted to pixels serves as both the item spacing and the list's left padding.
      val divider: Int = DensityUtils.dpToPx(15.0f)
      val mLayoutManager = GridLayoutManager(activity, 5)
      mLayoutManager.orientation = GridLayoutManager.VERTICAL
      it.layoutManager = mLayoutManager
      it.isNestedScrollingEnabled = false
      it.itemAnimator = null
      it.addItemDecoration(SpacesItemDecoration(divider))
      it.setPadding(divider, 0, 0, 0)
      it.adapter = moreAdapter
      // 更多
      moreAdapter.setOnItemClickListener { _, _, _ ->
        permissionHelper.request(Manifest.permission.CAMERA)
      }
    }

    // emoji
    viewBinding.emojiList.let {
      val mLayoutManager = GridLayoutManager(activity, 8)
      mLayoutManager.orientation = GridLayoutManager.VERTICAL
      it.layoutManager = mLayoutManager
      it.isNestedScrollingEnabled = false
      it.itemAnimator = null
      it.adapter = emojiAdapter
      emojiAdapter.setOnItemClickListener { _, _, position ->
        // 将表情插入当前获得焦点的输入框
        val input = activity?.currentFocus as? EditText ?: return@setOnItemClickListener
        // position indexes the same list the emoji adapter was built from, so it maps to the
        // tapped emoji.
        val emoji = EmojiUtils.SYSTEM_EMOTION_LIST[position]
        // selectionStart is -1 when the field has no cursor, and coerceAtLeast turns that into 0.
        // A cursor at 3 inserts after the third character, while -1 inserts at the start.
        input.text.insert(input.selectionStart.coerceAtLeast(0), emoji)
      }
    }

    // scrollview 的触摸监听，如果操作则需要隐藏输入键盘
    var downY = 0f

    // With downY at 100 and a slop of 8, a move to y 109 differs by 9, so the keyboard is hidden.
    // A move to 105 is ignored as a tap jitter.
    val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
      viewBinding.contentScrollView.setOnTouchListener { _, event: MotionEvent ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> downY = event.y

        MotionEvent.ACTION_MOVE -> {
          if (abs(event.y - downY) > touchSlop) {
            activity?.currentFocus?.let { focused ->
              val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
              imm.hideSoftInputFromWindow(focused.windowToken, 0)
            }
          }
        }
      }
      // Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
      false
    }

      // Observing with viewLifecycleOwner stops updates once this view is destroyed. Any new count
      // triggers a full rebind of the function grid.
      chatEventViewModel.unreadCount.observe(viewLifecycleOwner) {
          moreAdapter.notifyDataSetChanged()
      }
      // 运行时请求权限
      permissionHelper.request(Manifest.permission.CAMERA)
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
