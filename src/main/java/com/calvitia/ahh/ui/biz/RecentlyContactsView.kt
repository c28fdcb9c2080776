/*
 * A horizontal strip of suggestion cards built on a RecyclerView that uses
 * RecentlyContactsAdapter. Callers fill it with setContacts, which appends a "send_news" card at
 * the end, or add one item with insertContact. The adapter picks each card's look from the item's
 * runtime type: the "send_news" String, ClubInfo, or MessageTransformModel (reduced to people by
 * resolveRecipients). Any other item is hidden. Taps go through the adapter's two callbacks into
 * onSelectContactsCallback. One ChatActAnimateHelper is shared by all holders and drives their
 * mask fade, and the view clears its listeners on detach.
 */
package com.calvitia.ahh.ui.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.databinding.ItemSuggestContactsBinding
import com.calvitia.ahh.databinding.ViewSuggestContactsBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.ChatActAnimateHelper
import prefs.Constants as SpUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import touch.setClickListener

/**
 * 推荐联系人视图
 * */
class RecentlyContactsView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    companion object {

        /**
         * 解析消息接收者列表（最多 11 人）
         */
        fun resolveRecipients(msg: MessageTransformModel): List<UserInfo>? {
            // For multicast, start from a mutable copy of toUserInfos (empty if null) and add the
            // sender unless an entry with the same id is already present. For example, receivers
            // [A, B] from C become [A, B, C], and from A they stay [A, B].
            val recipients = if (msg.type == "multicast") {
                (msg.toUserInfos?.toMutableList() ?: mutableListOf()).also { list ->
                    msg.fromUserInfo?.let { sender ->
                        if (!list.any { it.id == sender.id }) {
                            // The sender is appended last, so with 11 receivers plus a sender the
                            // take(11) below drops the sender.
                            list.add(sender)
                        }
                    }
                }
            } else if (SpUtils.getString("key_sp_userid") == msg.fromId) {
                // This branch applies when the value stored under key_sp_userid equals fromId. It
                // returns the receivers, which may be null, and null passes straight through to
                // the return.
                msg.toUserInfos
            } else {
                // Otherwise the result is the sender alone, or an empty list (not null) when
                // fromUserInfo is missing.
                msg.fromUserInfo?.let { listOf(it) } ?: emptyList()
            }
            // The result is capped at 11 entries. Callers use isNullOrEmpty, so null and empty are
            // handled the same way.
            return recipients?.take(11)?.toList()
        }

    }


    constructor(context: Context) : this(context, null)

    /**
     * 联系人选择回调
     * */
    var onSelectContactsCallback: (Int, Any) -> Unit = { i: Int, m: Any -> }


    /**
     * 适配器
     * */
    val adapter = RecentlyContactsAdapter(context)

    /**
     * The layout is inflated with attachToRoot true, so the first access, which happens in init,
     * adds it as this FrameLayout's child.
     */
    private val viewBindingLazy = lazy {
        ViewSuggestContactsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewBinding: ViewSuggestContactsBinding by viewBindingLazy

    /**
     * 等待设置选中项
     * */
    private var pendingSelection: Pair<Int, Any>? = null

    /**
     * 插入联系人
     * */
    fun insertContact(position: Int, contact: Any) {
        pendingSelection = null
        // position must be in 0..items.size, otherwise MutableList.add throws
        // IndexOutOfBoundsException.
        adapter.items.add(position, contact)
        adapter.notifyItemInserted(position)
        // Every item from position to the end is rebound, because bind captures the position in
        // click lambdas and edge margins. For example, inserting at 0 into 3 items rebinds range
        // (0, 4).
        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
        // The scroll is posted so it runs after the RecyclerView has processed the insertion.
        viewBinding.secondList.post {
            viewBinding.secondList.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * 加载联系人
     * */
    fun setContacts(contacts: MutableList<Any>) {
        // The caller's list is mutated: "send_news" is appended, so it is always the last card and
        // gets the end padding. Passing the same list twice adds it twice.
        contacts.add("send_news")
        pendingSelection = null
        // The adapter keeps the caller's list by reference, so later changes on either side affect
        // both.
        adapter.items = contacts
        adapter.notifyDataSetChanged()
        viewBinding.secondList.post {
            viewBinding.secondList.scrollToPosition(0)
        }
    }

    init {
        // Setting any click listener makes the container clickable, so taps on its empty area are
        // consumed here.
        setOnClickListener {

        }
        // The send-news tap is reported with index -1 and a fresh Any(), which no real position
        // can produce.
        adapter.onSendNewsClickListener = {
            onSelectContactsCallback.invoke(-1, Any())
        }
        adapter.onItemSelectListener = { i, item ->
            onSelectContactsCallback.invoke(
                i, item
            )
        }
        //联系人列表
        viewBinding.secondList.let { recyclerView ->
            val gridLayoutManager = LinearLayoutManager(recyclerView.context)
            gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = gridLayoutManager
            // No item animator, so the notify calls above apply without insert or change
            // animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = this@RecentlyContactsView.adapter
        }
    }


    /**
     * All items share one view type and one holder class. The look of each card is chosen entirely
     * inside onBindViewHolder.
     */
    class RecentlyContactsAdapter(private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * 联系人列表
         * */
        var items: MutableList<Any> = mutableListOf()

        /**
         * 联系人点击回调
         * */
        var onItemSelectListener: (Int, Any) -> Unit = { _: Int, _: Any -> }

        /**
         * 发送动态点击回调
         * */
        var onSendNewsClickListener: () -> Unit = {

        }

        /**
         * These dp values are converted once. itemSpacing goes after every card, and edgePadding
         * is added at both ends of the list.
         */
        private val itemSpacing = DensityUtils.dpToPx(5f)

        private val edgePadding = DensityUtils.dpToPx(20f)

        /**
         * This single helper is shared by every holder, and its alpha also decides the shadow in
         * refreshProps.
         */
        val maskHelper = ChatActAnimateHelper()

        /**
         * Listeners of the created holders, kept so they can be registered again on reattach.
         */
        val maskListeners = mutableListOf<ChatActAnimateHelper.IMaskViewListener>()

        /**
         * 跟新透明度
         * @param binding ItemSuggestContactsBinding
         * @param visibility [Int]
         * @param alpha [Float]
         * */
        private fun updateAlpha(
            binding: ItemSuggestContactsBinding,
            visibility: Int,
            alpha: Float
        ) {
            binding.suggestMask.visibility = visibility
            binding.suggestMask.alpha = alpha
            // Shadow and radius are refreshed only when the fade reaches fully clear or fully
            // opaque. In-between values change just the mask.
            if (alpha == 0f || alpha == 1f) {
                binding.contentView.post {
                    binding.refreshProps()
                }
            }
        }

        inner class ContactsViewHolder(val binding: ItemSuggestContactsBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // Each new holder registers one listener. onDetachedFromWindow clears it and
                // onAttachedToWindow registers it again.
                val listener = object : ChatActAnimateHelper.IMaskViewListener {
                    override fun onAlpha(visibility: Int, value: Float) {
                        updateAlpha(binding, visibility, value)
                    }
                }
                maskListeners.add(listener)
                maskHelper.registerMaskViewListener(listener)
            }
        }


        override fun getItemCount(): Int {
            return items.count()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates ContactsViewHolder.
            val viewHolder = holder as ContactsViewHolder
            val spItem = items[position]
            // This is the default tap handler, and the send_news branch replaces it. Because the
            // position is captured at bind time, insertContact rebinds the tail.
            viewHolder.itemView.setClickListener {
                onItemSelectListener.invoke(position, spItem)
            }
            val layoutParams = viewHolder.itemView.layoutParams
            val lp = layoutParams as? RecyclerView.LayoutParams
            val binding: ItemSuggestContactsBinding = viewHolder.binding
            // Margins are reset on every bind since holders are reused. With 3 items: item 0 gets
            // start 20dp/end 5dp, item 1 gets 0/5dp, item 2 gets 0/25dp. A single item gets
            // 20dp/25dp.
            if (lp != null) {
                lp.marginStart = 0
                lp.marginEnd = itemSpacing
                //设置补边
                val listPadding = edgePadding
                if (position == 0) {
                    lp.marginStart = listPadding
                }
                if (position == itemCount - 1) {
                    lp.marginEnd = itemSpacing + listPadding
                }
                binding.root.layoutParams = lp
            }
            // Visibility is reset because a previous bind may have hidden this reused view.
            binding.root.visibility = View.VISIBLE
            when (spItem) {
                is String -> {
                    when (spItem) {
                        "send_news" -> {
                            binding.suggestText.text = "发动态"
                            binding.suggestIconLayout.visibility = View.VISIBLE
                            binding.suggestGroupIcon.visibility = View.GONE
                            binding.suggestIcon.visibility = View.VISIBLE
                            Glide.with(binding.suggestIcon.context).clear(binding.suggestIcon)
                            binding.suggestIcon.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_send_news)
                            )
                            val suggestIcon = binding.suggestIcon
                            suggestIcon.roundHelper.apply {
                                // The send-news icon gets square corners, unlike the 28 radius
                                // used for avatars.
                                setRadius(suggestIcon, 0f, 0f, 0f, 0f)
                            }
                            // This handler overrides the default one, so the card calls
                            // onSendNewsClickListener instead of onItemSelectListener.
                            viewHolder.itemView.setClickListener {
                                onSendNewsClickListener.invoke()
                            }
                        }

                        else -> {

                        }
                    }
                }

                is ClubInfo -> {
                    // A club card shows only interestName, with every icon hidden.
                    binding.suggestIconLayout.visibility = View.GONE
                    binding.suggestGroupIcon.visibility = View.GONE
                    binding.suggestIcon.visibility = View.GONE
                    binding.suggestText.text = spItem.interestName
                }

                is MessageTransformModel -> {
                    binding.suggestIcon.roundHelper.apply {
                        setRadius(binding.suggestIcon, 28f, 28f, 28f, 28f)
                    }
                    val resolveRecipients = RecentlyContactsView.resolveRecipients(spItem)
                    // With no recipients the card is hidden. A GONE view takes no width but still
                    // counts toward itemCount.
                    if (resolveRecipients.isNullOrEmpty()) {
                        binding.root.visibility = View.GONE
                    } else if (spItem.type == "multicast") {
                        binding.suggestIconLayout.visibility = View.VISIBLE
                        binding.suggestIcon.visibility = View.GONE
                        binding.suggestGroupIcon.visibility = View.VISIBLE
                        // The count covers every receiver plus the sender, not only the capped
                        // list, so 14 receivers plus a sender read as 15.
                        val members = spItem.toUserInfos.orEmpty()
                        val sender = spItem.fromUserInfo
                        val memberCount = members.size +
                            if (sender != null && members.none { it.id == sender.id }) 1 else 0
                        binding.suggestText.text = "${memberCount}人群聊"
                        binding.suggestGroupIcon.setData(resolveRecipients)
                    } else {
                        // Only the first recipient is shown: the sender, or the first receiver
                        // when fromId matched the stored id.
                        resolveRecipients.firstOrNull()?.also { userInfo ->
                            binding.suggestIconLayout.visibility = View.VISIBLE
                            binding.suggestIcon.visibility = View.VISIBLE
                            binding.suggestGroupIcon.visibility = View.GONE
                            // If the first recipient's id equals the value under
                            // key_sp_ah_user_id, the card gets a fixed drawable and label instead
                            // of a loaded avatar.
                            if (SpUtils.getString("key_sp_ah_user_id") == userInfo.id) {
                                Glide.with(binding.suggestIcon.context).clear(binding.suggestIcon)
                                binding.suggestIcon.setImageDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.ahh_robot_avatar)
                                )
                                binding.suggestText.text = "啊"
                            } else {
                                binding.suggestText.text = userInfo.displayName()
                                // Glide loads userInfo.avatar into suggestIcon, using the icon's
                                // own context.
                                Glide.with(binding.suggestIcon.context)
                                    .load(userInfo.avatar)
                                    .placeholder(R.drawable.ic_default_head_circle)
                                    .into(binding.suggestIcon)
                            }
                        }
                    }
                }

                else -> {
                    // Items of any other type are hidden.
                    binding.root.visibility = View.GONE
                }
            }
            // Posted so the shadow is applied after the new layout params take effect.
            binding.contentView.post {
                binding.refreshProps()
            }
        }

        private fun ItemSuggestContactsBinding.refreshProps() {
            // When the shared mask alpha is 0 the shadow is turned off. Otherwise the shadow is on
            // and the root gets radius 14 on all corners.
            if (maskHelper.alpha == 0f) {
                root.roundHelper.apply {
                    setShadow(this@refreshProps.root, false)
                }
            } else {
                root.roundHelper.apply {
                    setShadow(this@refreshProps.root, true)
                    setRadius(
                        this@refreshProps.root, 14f,
                        14f, 14f, 14f
                    )
                }
            }
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The item is inflated against the parent but not attached, so it gets
            // RecyclerView.LayoutParams, which the margin code in bind relies on.
            return LayoutInflater.from(parent.context).run {
                ContactsViewHolder(
                    ItemSuggestContactsBinding.inflate(this, parent, false)
                )
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as ContactsViewHolder)
            super.onViewRecycled(holder)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners cleared on an earlier detach are registered again for the existing holders.
        adapter.maskListeners.forEach { adapter.maskHelper.registerMaskViewListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The shared helper outlives the view's window, so the listeners registered by every
        // holder are cleared here.
        adapter.maskHelper.clearMaskViewListener()
    }

}
