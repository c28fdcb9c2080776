/*
 * Binds a list of moment records into a scrolling list and fills each row with optional day, month
 * and year headers, text, images, a link preview, viewer statistics and visibility rules. The
 * caller fills `moments` and sets the three callbacks; each bind wires the holder's delete, item
 * and report events to those callbacks. Header flags are computed during bind by comparing each
 * item with the one above it, and they are written back into the model. Because holders are
 * recycled, every optional section is reset before it is filled.
 */
package com.calvitia.ahh.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ProfileTrendsLayBinding
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.ui.viewholder.news.MomentViewHolder
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import android.view.MotionEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.module.baselibrary.utils.DensityUtils
import moment.ImageTagAdapter
import moment.ViewerTagAdapter
import prefs.Constants
import y7.SpanTouchHelper
import java.util.Calendar
import java.util.Date

/**
 * Every row uses the same `MomentViewHolder` type, so bind casts the holder without checking a
 * view type.
 */
class InnerMomentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the model and the current adapter position when a row's delete event fires.
     */
    var itemClickCallback: ((MomentModel, Int) -> Unit)? = null

    /**
     * Called when a row's report event fires.
     */
    var contentClickCallback: ((MomentModel) -> Unit)? = null

    /**
     * Called when a row's item-click event fires.
     */
    var moreClickCallback: ((MomentModel) -> Unit)? = null

    /**
     * Backing list for `getItemCount` and bind. Nothing here notifies the adapter, so whoever
     * changes the list must also notify it.
     */
    val moments = arrayListOf<MomentModel>()

    override fun getItemCount(): Int {
        return moments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MomentViewHolder
        // The position is read when the event fires, not captured at bind, so it stays correct
        // after items move.
        holder.onDelete = { model ->
            itemClickCallback?.invoke(model, holder.bindingAdapterPosition)
        }
        holder.onItemClick = { model ->
            moreClickCallback?.invoke(model)
        }
        holder.onReport = { model ->
            contentClickCallback?.invoke(model)
        }
        val currentModel = moments[position]
        // `getOrNull` gives null at position 0, so the first row always shows both the month/day
        // and year headers.
        val preModel = moments.getOrNull(position - 1)
        // Date headers are shown only when they differ from the previous item
        if (preModel == null) {
            currentModel.needShowMonthAndDay = true
            currentModel.needShowYear = true
        } else {
            val calendar1 = Calendar.getInstance()
            // For example, if the previous item was created on the same day, the month/day header
            // is hidden. A different day in the same year shows month/day but hides the year.
            calendar1.time = DateTimeUtils.getStringToDate(currentModel.createdAt, "yyyy-MM-dd'T'HH:mm:ss")
            val calendar2 = Calendar.getInstance()
            calendar2.time = DateTimeUtils.getStringToDate(preModel.createdAt, "yyyy-MM-dd'T'HH:mm:ss")
            currentModel.needShowMonthAndDay = !DateTimeUtils.isSameDay(calendar2, calendar1)
            currentModel.needShowYear = calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
        }
        holder.moment = currentModel
        val spanClickListener = object : SpannableTextView.SpanClickListener {
            override fun onSpanTouch(view: SpannableTextView, event: MotionEvent) {
                holder.gestureDetector.onTouchEvent(event)
            }
            override fun onSpanClick(view: SpannableTextView) {
                holder.onItemClick?.invoke(currentModel)
            }
        }
        val binding = holder.binding
        binding.mContentContainer.setOnTouchListener { _, event -> holder.gestureDetector.onTouchEvent(event) }
        binding.mContentTv.setSpanClickListener(spanClickListener)
        // Starts hidden on every bind. It is shown below only when the month text comes back
        // empty.
        binding.mDateCategoryTv.visibility = View.GONE

        val date: Date = DateTimeUtils.getStringToDate(currentModel.createdAt, "yyyy-MM-dd'T'HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = date

        val context = holder.context
        if (currentModel.needShowMonthAndDay) {
            binding.mDateCategoryTv.text = DateTimeUtils.getDateToString(date.time)
            binding.mDayTv.text = DateTimeUtils.getDayFromDateMillis(date.time)
            val monthTime = DateTimeUtils.getMonthFromDateMillis(date.time)
            binding.mMonthTv.text = monthTime
            // If no month string can be produced, the row shows the category date text instead of
            // the day/month block.
            if (TextUtils.isEmpty(binding.mMonthTv.text)) {
                binding.mMonthDayLay.visibility = View.GONE
                binding.mDateCategoryTv.visibility = View.VISIBLE
            } else {
                binding.mMonthDayLay.visibility = View.VISIBLE
                binding.mDateCategoryTv.visibility = View.GONE
            }
        } else {
            binding.mMonthDayLay.visibility = View.GONE
        }

        if (currentModel.needShowYear) {
            // The year label is the four-digit year followed by the 年 suffix.
            binding.mYearTv.text = "${calendar.get(Calendar.YEAR)}年"
            binding.mYearTv.visibility = View.VISIBLE
        } else {
            binding.mYearTv.visibility = View.GONE
        }

        // Hidden by default. It is shown only when the moment has audio or non-empty text.
        binding.mContentLay.visibility = View.GONE
        if (null != currentModel.audio || !currentModel.content.isNullOrEmpty()) {
            binding.mContentLay.visibility = View.VISIBLE
            holder.bindText(currentModel)
            // Text starts collapsed to four lines with an ellipsis. `ExpandStateListener` reacts
            // when the layout changes expand state.
            binding.mContentTv.maxLines = 4
            binding.mContentTv.ellipsize = TextUtils.TruncateAt.END
            binding.mContentLay.onStateChange = { expanded -> binding.mTrendMoreCb.isChecked = expanded }
            // Grows the expand checkbox's tap target by 10dp on every side.
            val touchPadding = DensityUtils.dp2px(10f)
            SpanTouchHelper.expandTouchArea(binding.mTrendMoreCb, touchPadding, touchPadding, touchPadding, touchPadding)
        }

        binding.mImagesFlowLay.apply {
            // Clears images left over from a recycled row before the new adapter adds its own.
            removeAllViews()
            visibility = if (currentModel.images.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Null or empty entries become an empty string. Entries not starting with "http" get the
        // media base path prepended, and full URLs (including https) pass through unchanged.
        currentModel.images?.map {
            val url: String
            if (it.isNullOrEmpty()) {
                url = ""
            } else if (!it.startsWith("http")) {
                url = "https://files.example/media/$it"
            } else {
                url = it
            }
            url
        }?.let {
            val adapter = ImageTagAdapter(binding.mImagesFlowLay, it)
            binding.mImagesFlowLay.adapter = adapter
            // Image preview is set up only when the layout's context is an Activity.
            if (binding.mImagesFlowLay.context is Activity) {
                processPreview(binding.mImagesFlowLay.context as Activity, binding.mImagesFlowLay, it)
            }

        }

        // Attaches the click animation to whatever children the flow layout holds after the
        // adapter was set.
        for (i in 0 until binding.mImagesFlowLay.childCount) {
            binding.mImagesFlowLay.getChildAt(i)?.setOnClickListener { (it as? ViewGroup)?.getChildAt(0)?.performClick() }
        }

        binding.mLinkLay.apply {
            // The link block is shown only when the moment has a link. In that case its title, its
            // icon (loaded with Glide) and a click listener are filled in.
            visibility = if (currentModel.link != null) View.VISIBLE else View.GONE
            currentModel.link?.apply {
                binding.mLinkTitleTv.text = title
                Glide.with(context).load(icon).into(binding.mLinkIconIv)
                binding.mLinkLay.setOnClickListener { ARouter.getInstance().build("/baselibrary/ahh_webview").withString("title", title).withString("url", url).navigation(context) }
            }
        }
        // 如果当前用户的动态，则显示谁看过&总浏览
        binding.mBottomLay.visibility = View.GONE
        currentModel.userInfo?.apply {
            // The author's id is compared with the stored user id, so only the viewer's own
            // moments show the bottom stats bar.
            val isCurrentUser = id == Constants.getString("key_sp_userid")
            binding.mBottomLay.apply {
                if (isCurrentUser) {
                    visibility = View.VISIBLE
                    binding.mWatchedUserLayout.apply {
                        removeAllViews()
                        if (currentModel.viewerIds.isNullOrEmpty()) {
                            visibility = View.GONE
                        }
                        currentModel.viewerIds?.also {
                            visibility = View.VISIBLE
                            if (it.isNotEmpty()) {
                                currentModel.viewers?.apply users@{
                                    // Shows at most three viewers. Five viewers give the first
                                    // three, and two viewers give both.
                                    val list = this@users.subList(0, if (this@users.size > 3) 3 else this@users.size)
                                    binding.mWatchedUserLayout.adapter = ViewerTagAdapter(list, holder)
                                }
                            }
                        }
                    }

                    // 显示总浏览
                    binding.mWatchedTv.visibility = View.GONE
                    val watchedNum = currentModel.watchedNum
                    if (watchedNum != null) {
                        // A count of zero or less hides the counter.
                        if (watchedNum.toInt() > 0) {
                            binding.mWatchedTv.apply {
                                visibility = View.VISIBLE
                                val ssb = SpannableStringBuilder()
                                // The "等" prefix is added only when there are viewer ids. For
                                // example, 12 views with viewers gives "等12人看过", and without
                                // viewers it gives "12人看过".
                                if (currentModel.viewerIds.isNullOrEmpty().not()) {
                                    ssb.append(SpannableString("等"))
                                }
                                val digit = SpannableString(watchedNum.toString()).apply {
                                    // Only the number is bold and dark gray; the surrounding words
                                    // keep the view's default style.
                                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                                ssb.append(digit)
                                ssb.append(SpannableString("人看过"))
                                text = ssb
                            }
                        } else {
                            binding.mWatchedTv.visibility = View.GONE
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
        binding.mRuleTv.text = ""
        currentModel.visibilities?.let {
            // Club names are passed only when the visibility has clubs. The names come from the
            // moment's own `clubs` list.
            if (it.clubs.isNullOrEmpty().not()) {
                binding.mRuleTv.text = MomentViewHolder.joinVisibleNames(it.properties, it.identities, currentModel.clubs?.map { it.interestName })
            } else {
                binding.mRuleTv.text = MomentViewHolder.joinVisibleNames(it.properties, it.identities, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_trends_lay, parent, false)
        return MomentViewHolder(ProfileTrendsLayBinding.bind(view))
    }
}
