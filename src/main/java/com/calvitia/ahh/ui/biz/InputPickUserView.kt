/*
 * Shows the users or interest club picked as the targets of a chat input. The picked user list and
 * the current club are read from and written to a ChatInputViewModel. The view has two modes: a
 * single card (avatarNameLay), used for no target, one user or a club, and a horizontal
 * RecyclerView of picked users that ends with an add row. The caller chooses the mode by calling
 * showNoSender, showSingleUser, showPickedUsers or showClubInfo, and each of these resets the
 * other mode's widgets. Most user actions go out through the callback properties; only the card
 * click opens pages itself.
 */
package com.calvitia.ahh.ui.biz

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.MixChatPickUserItemLayBinding
import com.calvitia.ahh.databinding.ViewInputPickUserBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.viewmodel.ChatInputViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.utils.RouterUtils
import prefs.Constants
import com.calvitia.module.baselibrary.utils.DensityUtils

class InputPickUserView : FrameLayout {
    /**
     * Property initializers run before the init block, so the binding and its views exist by the
     * time init wires the RecyclerView.
     */
    private val viewBinding = ViewInputPickUserBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * While this is null, clubInfo reads null and pickedUserList returns a new empty list on every
     * read, so removals through it change nothing.
     */
    var viewModel: ChatInputViewModel? = null
    /**
     * The Boolean is always true from the card long click; from the list it is true when the
     * adapter holds exactly two users.
     */
    var onMentionUser: ((UserInfo, Boolean) -> Unit)? = null
    var onDeleteClubInfo: () -> Unit = {}
    /**
     * Receives the list as returned by the pickedUserList getter; every call in this class passes
     * true.
     */
    var onPickUserChange: (ArrayList<UserInfo>, Boolean) -> Unit = { _, _ -> }
    var onShowSearchUserPage: () -> Unit = {}

    private var clubInfo: ClubInfo?
        get() = viewModel?.currentClub
        set(value) {
            viewModel?.currentClub = value
        }

    /**
     * removeAt calls in this class change the list this getter returns and do not go through
     * updateUsers; only assigning the property calls updateUsers.
     */
    private var pickedUserList: ArrayList<UserInfo>
        get() = viewModel?.users ?: arrayListOf()
        set(value) {
            viewModel?.updateUsers(value)
        }

    /**
     * The adapter keeps its own copy in items, so pickedUserList and items can differ until
     * updateItems runs again.
     */
    private val pickUserAdapter = PickUserAdapter()

    init {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        viewBinding.pickUserRv.apply {
            setLayoutManager(layoutManager)
            // With no animator, the extra notifyItemChanged calls in updateItems redraw rows in
            // place and do not animate.
            itemAnimator = null
            adapter = pickUserAdapter
        }
        // The position comes from the adapter but indexes pickedUserList, while onItemClick
        // indexes the adapter's items.
        pickUserAdapter.onItemLongClick = {
            onMentionUser?.invoke(pickedUserList[it], pickUserAdapter.items.size == 2)
        }
        // The user is removed from pickedUserList while items still holds the old copy, so the
        // size checks below use the count before the deletion. At size 1 the parent view is
        // hidden; otherwise showPickedUsers diffs the shortened list into the adapter.
        pickUserAdapter.onItemDelete = {
            pickedUserList.removeAt(it)
            if (pickUserAdapter.items.size == 1) {
                (parent as View).visibility = GONE
            } else if (pickUserAdapter.items.size >= 1) {
                showPickedUsers()
            }
            onPickUserChange(pickedUserList, true)
        }
        pickUserAdapter.onItemClick = {
            onMentionUser?.invoke(pickUserAdapter.items[it], pickUserAdapter.items.size == 2)
        }
        pickUserAdapter.onAddClick = {
            onShowSearchUserPage.invoke()
        }
    }

    /**
     * Both constructors end in the two-argument one, whose body runs after the init block.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Checked in order: the first picked user opens their user page; otherwise a set club is
        // sent to the share-interest route as a serialized extra; otherwise the search page is
        // requested. The context must be an AppCompatActivity for the cast on navigation.
        viewBinding.avatarNameCardLay.setOnClickListener {
            if (pickedUserList.isNotEmpty()) {
                RouterUtils.gotoProfile(context, pickedUserList[0].id)
            } else {
                if (clubInfo != null) {
                    val postcard = ARouter.getInstance().build("/usercenter/share_interest")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("interest", clubInfo)
                    postcard.navigation(context as AppCompatActivity)
                } else {
                    onShowSearchUserPage.invoke()
                }
            }
        }

        viewBinding.avatarNameCardLay.setOnLongClickListener {
            if (pickedUserList.isNotEmpty()) {
                onMentionUser?.invoke(pickedUserList[0], true)
            }
            // Returning true consumes the long press, so no click fires after it.
            true
        }

        // Removes the first user, or, when no users remain and a club is set, leaves clearing the
        // club to the caller. It does not switch modes itself.
        viewBinding.deleteFirstUser.setOnClickListener {
            if (pickedUserList.isNotEmpty()) {
                pickedUserList.removeAt(0)
                pickUserAdapter.notifyItemRemoved(0)
                onPickUserChange(pickedUserList, true)
            } else {
                if (clubInfo != null) {
                    onDeleteClubInfo.invoke()
                }
            }
        }
    }

    fun setAvatarNameLayVis(visibility: Int) {
        viewBinding.avatarNameLay.visibility = visibility
    }

    /**
     * Clears the adapter and shows the placeholder icon with no name and no delete button.
     */
    fun showNoSender() {
        val primaryColor = ContextCompat.getColor(context, R.color.ahh_background)
        viewBinding.pickUserRv.visibility = View.GONE
        pickUserAdapter.updateItems(arrayListOf())
        viewBinding.avatarNameLay.visibility = View.VISIBLE
        viewBinding.deleteFirstUser.visibility = View.GONE
        viewBinding.avatarNameCardLay.setCardBackgroundColor(primaryColor)
        viewBinding.pickUserImg.setImageResource(R.drawable.input_no_sender_icon)
        viewBinding.pickUserImg.scaleType = ImageView.ScaleType.FIT_CENTER
        viewBinding.pickUserTv.visibility = View.GONE
    }

    /**
     * Requires a non-empty pickedUserList, because pickedUserList[0] throws on an empty list. The
     * name text is set but stays hidden.
     */
    fun showSingleUser() {
        val primaryColor = ContextCompat.getColor(context, R.color.ahh_background)
        viewBinding.pickUserRv.visibility = View.GONE
        pickUserAdapter.updateItems(arrayListOf())
        viewBinding.avatarNameLay.visibility = View.VISIBLE
        viewBinding.pickUserImg.scaleType = ImageView.ScaleType.FIT_XY
        val img = viewBinding.pickUserImg
        viewBinding.avatarNameCardLay.setCardBackgroundColor(primaryColor)
        val textView = viewBinding.pickUserTv
        textView.visibility = View.GONE
        viewBinding.deleteFirstUser.visibility = View.VISIBLE
        val userInfo = pickedUserList[0]
        textView.text = userInfo.displayName()
        // When the stored robot user id is this id, a fixed drawable and label replace the loaded
        // avatar; otherwise Glide loads the avatar over a placeholder.
        if (Constants.getString("key_sp_ah_user_id") == pickedUserList[0].id) {
            img.setImageResource(R.drawable.ahh_robot_avatar)
            textView.text = "啊"
        } else {
            Glide.with(img.context)
                .load(userInfo.avatar)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(img)
        }
    }

    /**
     * Switches to list mode; updateItems diffs the current picks against the adapter's previous
     * copy.
     */
    fun showPickedUsers() {
        val primaryColor = ContextCompat.getColor(context, R.color.ahh_background)
        viewBinding.pickUserRv.visibility = View.VISIBLE
        viewBinding.avatarNameLay.visibility = View.GONE
        viewBinding.avatarNameCardLay.setCardBackgroundColor(primaryColor)
        pickUserAdapter.updateItems(pickedUserList)

    }

    /**
     * If clubInfo is null, only the mode widgets are reset, and the text and image keep what they
     * showed before.
     */
    fun showClubInfo() {
        val primaryColor = ContextCompat.getColor(context, R.color.ahh_background)
        viewBinding.pickUserRv.visibility = View.GONE
        pickUserAdapter.updateItems(arrayListOf())
        viewBinding.avatarNameLay.visibility = View.VISIBLE
        viewBinding.avatarNameCardLay.setCardBackgroundColor(primaryColor)
        viewBinding.pickUserTv.visibility = View.VISIBLE
        viewBinding.pickUserImg.scaleType = ImageView.ScaleType.FIT_XY
        viewBinding.deleteFirstUser.visibility = View.VISIBLE
        clubInfo?.let { info ->
            val textView = viewBinding.pickUserTv
            textView.text = info.interestName
            val isDefined = !info.interestType.isNullOrEmpty()
            viewBinding.pickUserImg.run {
                if (isDefined) {
                    // The image is changed only when interestType is non-empty; "3" selects the
                    // official circle and any other value the normal one.
                    setImageResource(if (info.interestType == "3") {
                        R.drawable.interest_type_circle_offical
                    } else {
                        R.drawable.interest_type_circle_normal
                    })
                }
            }
        }
    }

    /**
     * Both identity and contents are compared by id only. A user whose name or avatar changed
     * under the same id is not rebound by the diff; only the rows that updateItems notifies
     * explicitly are rebound. A null payload means a full rebind.
     */
    class MyDiffCallback(
        private val oldList: List<UserInfo>,
        private val newList: List<UserInfo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return null
        }
    }

    /**
     * Positions 0 to items.size - 1 are users, followed by a view-type 2 add row whenever
     * items.size is not 1.
     */
    class PickUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var onItemDelete: ((Int) -> Unit)? = null
        var onItemClick: ((Int) -> Unit)? = null
        var onItemLongClick: ((Int) -> Unit)? = null
        var onAddClick: (() -> Unit)? = null

        var items = arrayListOf<UserInfo>()

        /**
         * onItemAnimator gets false only when the adapter was empty and the new list has exactly
         * two users. The diff runs against the old items before they are replaced. Afterwards the
         * old last user row and the new last row are rebound so their view types and padding
         * refresh. Example: old [A,B] and new [A,B,C] give lastShowIndex 1 and an insert at 2;
         * itemCount becomes 4, and rows 1 and 3 are rebound.
         */
        fun updateItems(pickedUserList: ArrayList<UserInfo>, onItemAnimator: (Boolean) -> Unit = {}) {
            onItemAnimator.invoke(items.isNotEmpty() || pickedUserList.size != 2)
            val lastShowIndex = items.size - 1
            val diffResult = DiffUtil.calculateDiff(MyDiffCallback(items, pickedUserList))
            items = ArrayList(pickedUserList)
            diffResult.dispatchUpdatesTo(this)
            if (lastShowIndex >= 0) {
                notifyItemChanged(lastShowIndex)
            }
            if (itemCount - 1 >= 0) {
                notifyItemChanged(itemCount - 1)
            }
        }


        // With more than one user a trailing extra item is shown
        override fun getItemCount(): Int {
            // Worked counts: 0 users give 1, 1 gives 1, and 3 give 4.
            return if (items.size == 1) items.size else 1 + items.size
        }

        override fun getItemViewType(position: Int): Int {

            // A single-row list is always type 1; type 2 is only the last row of a longer list.
            return if (itemCount > 1) {
                if (position == itemCount - 1) {
                    2
                } else {
                    1
                }
            } else {
                1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PickUserViewHolder).run {
                val viewBinding = binding
                when (getItemViewType(position)) {
                    1 -> {
                        val data = items[position]
                        viewBinding.run {
                            userLayout.visibility = View.VISIBLE
                            deleteIb.visibility = View.VISIBLE
                            clearAll.visibility = View.GONE
                            deleteIb.setOnClickListener {
                                // bindingAdapterPosition is read at click time, so the index stays
                                // current after earlier rows are removed and the rest shift.
                                onItemDelete?.invoke(holder.bindingAdapterPosition)
                            }
                            avatarCardview.setOnClickListener {
                                onItemClick?.invoke(holder.bindingAdapterPosition)
                            }
                            avatarCardview.setOnLongClickListener {
                                onItemLongClick?.invoke(holder.bindingAdapterPosition)
                                true
                            }
                            if (Constants.getString("key_sp_ah_user_id") == data.id) {
                                avatarIv.setImageResource(R.drawable.ahh_robot_avatar)
                            } else {
                                Glide.with(avatarIv.context)
                                    .load(data.avatar)
                                    .placeholder(R.drawable.ic_default_head_circle)
                                    .into(avatarIv)
                            }
                            if (!TextUtils.isEmpty(data.displayName())) {
                                pickUserTv.run {
                                    visibility = View.VISIBLE
                                    text = data.displayName()
                                }
                            } else {
                                pickUserTv.visibility = View.GONE
                            }
                        }
                    }

                    // The add row hides the user widgets and reuses clearAll as the add button.
                    2 -> {
                        viewBinding.run {
                            userLayout.visibility = View.GONE
                            deleteIb.visibility = View.GONE
                            clearAll.visibility = View.VISIBLE
                            clearAll.setOnClickListener {
                                onAddClick?.invoke()
                            }
                        }
                    }
                }

                // The first row gets 8dp of start padding and the last row 44dp of end padding,
                // and every other row is reset to 0 because holders are recycled. Example: with 3
                // rows, row 0 gets start 8dp, row 1 none and row 2 end 44dp.
                val startPadding = if (position == 0) {
                    DensityUtils.dpToPx(8f)
                } else {
                    0
                }
                val endPadding = if (position == itemCount - 1) {
                    DensityUtils.dpToPx(44f)
                } else {
                    0
                }
                holder.itemView.setPadding(startPadding, holder.itemView.paddingTop, endPadding, holder.itemView.paddingBottom)
            }

        }

        /**
         * Both view types inflate the same layout, and onBindViewHolder shows or hides its parts
         * by type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = MixChatPickUserItemLayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PickUserViewHolder(binding)
        }

        inner class PickUserViewHolder(val binding: MixChatPickUserItemLayBinding) : RecyclerView.ViewHolder(binding.root)
    }

}
