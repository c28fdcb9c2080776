/*
 * Lists a user's questions. Each item shows either the full thread through a nested
 * QuestionChildListAdapter or a locked preview with only the question text and first image. While
 * binding, each item is compared with the one above it to decide whether to show day and year
 * headers, and those flags are written back onto the QuestionData objects. Clicks and touches on
 * the item or on any nested row all reach the view holder's onClick and onTouch, which report the
 * current adapter position along with the item's data.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.module.baselibrary.utils.ScreenUtils
import prefs.Constants
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ItemQuestionInfoBinding
import com.calvitia.ahh.model.question.QuestionData
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import touch.SpanTouchHelper
import java.util.Calendar

class QuestionListAdapter(val isCurrentUser: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemTouch: ((Int, QuestionData, MotionEvent)->Unit)? = null
    var onItemClick: ((Int, QuestionData)->Unit)? = null
    /**
     * Callers fill this list directly; the header flags compare each entry with its predecessor,
     * so they reflect whatever order the list holds.
     */
    val questions: ArrayList<QuestionData> = arrayListOf()

    /** Per row (by position) the swipe state the question list's collect swipe steps through (Repeated). */
    val repeatedQuestions = android.util.SparseIntArray()

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_info, parent, false)
        return QuestionListViewHolder(ItemQuestionInfoBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as QuestionListViewHolder
        val data = questions[position]
        // The first item has no predecessor and always shows both headers. A later item shows the
        // day header only when its creation day differs from the previous item's, and the year
        // only when the year changes, so two items from the same day show neither.
        val previousData = if(position-1>=0) questions[position-1] else null
        if(previousData == null) {
            data.needShowMonthAndDay = true
            data.needShowYear = true
        } else {
            val date = DateTimeUtils.getStringToDate(data.created_at, "yyyy-MM-dd'T'HH:mm:ss")
            val calendarInstance = Calendar.getInstance()
            calendarInstance.time = date

            val previousDate = DateTimeUtils.getStringToDate(previousData.created_at, "yyyy-MM-dd'T'HH:mm:ss")
            val previousCalendarInstance = Calendar.getInstance()
            previousCalendarInstance.time = previousDate

            data.needShowMonthAndDay = !DateTimeUtils.isSameDay(previousCalendarInstance, calendarInstance)
            data.needShowYear = calendarInstance.get(Calendar.YEAR) != previousCalendarInstance.get(Calendar.YEAR)
        }
        val context = holder.context
        val binding = holder.binding
        // Other users' questions stay locked unless the current user may see them
        if(isCurrentUser || data.enableShowContent(Constants.getString("key_sp_userid"))) {
            binding.unlockQaContentLayout.visibility = View.GONE
            binding.questionRv.visibility = View.VISIBLE
            // The thread starts with the question itself, followed by its follow-ups, so the child
            // adapter labels the original at row 0.
            val children = mutableListOf<QuestionData>()
            children.add(data)
            children.addAll(data.children)
            // Each holder owns one child adapter, which is reused across binds with its item list
            // replaced.
            val adapter= holder.childAdapter
            adapter.questionItems = children
            binding.questionRv.itemAnimator = null
            val layoutManager=  LinearLayoutManager(binding.questionRv.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.questionRv.layoutManager = layoutManager
            binding.questionRv.adapter = adapter
        } else {
            binding.unlockQaContentLayout.visibility = View.VISIBLE
            binding.questionRv.visibility = View.GONE
            binding.questionType.text = "<匿名提问>"
            binding.questionContent.text = data.question_content
            // This uses the same square thumbnail rule as the child rows: a 1080 screen with 405
            // from DensityUtils.dp(135) gives 225.
            val contentWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp(135)) / 3
            val questionImageUrl = data.question_images.firstOrNull()
            binding.questionImage.visibility = View.GONE
            var layoutParams = binding.questionImage.layoutParams
            layoutParams.width = contentWidth
            layoutParams.height = contentWidth
            binding.questionImage.layoutParams = layoutParams
            if (!questionImageUrl.isNullOrEmpty()) {
                binding.questionImage.visibility = View.VISIBLE
                Glide.with(context)
                    .load(questionImageUrl)
                    .into(binding.questionImage)
            }
            binding.questionImage.setOnClickListener{
                IntentRouter.Path.PATH_IMAGE_PREVIEW.routerBuilder(binding.root.context)
                    .extras {
                        it.putString(IntentRouter.Key.KEY_IMAGE_URL, questionImageUrl)
                    }.start()
            }
        }
        val date = DateTimeUtils.getStringToDate(data.created_at, "yyyy-MM-dd'T'HH:mm:ss")
        val calendarInstance = Calendar.getInstance()
        calendarInstance.time = date
        // All date views start hidden because holders are recycled; the flags computed above
        // decide which ones reappear.
        binding.mDateCategoryTv.visibility = View.GONE
        binding.mMonthDayLay.visibility = View.GONE
        binding.mYearTv.visibility = View.GONE
        if(data.needShowMonthAndDay) {
            val mMonth = DateTimeUtils.getMonthFromDateMillis(date.time)
            val mMonthAbsoluteStr = DateTimeUtils.getDateToString(date.time)
            binding.mDateCategoryTv.text = mMonthAbsoluteStr
            binding.mDayTv.text = DateTimeUtils.getDayFromDateMillis(date.time)
            binding.mMonthTv.text = mMonth

            // When no month string is available, the whole date from getDateToString is shown
            // instead of the separate month and day views.
            if(mMonth.isNullOrEmpty()) {
                binding.mDateCategoryTv.visibility = View.VISIBLE
            } else {
                binding.mMonthDayLay.visibility = View.VISIBLE
            }
        }
        if (data.needShowYear) {
            // The year comes from the parsed created_at, followed by a year suffix.
            binding.mYearTv.text = "${calendarInstance.get(Calendar.YEAR)}年"
            binding.mYearTv.visibility = View.VISIBLE
        }
        // Reassigned on every bind so the lambda captures this item's data. The position is read
        // when the event happens, and events on a holder no longer tied to the adapter, which
        // report NO_POSITION, are dropped.
        holder.onClick = onClick@{ adapterPosition ->
            if(adapterPosition == RecyclerView.NO_POSITION) return@onClick
            onItemClick?.invoke(adapterPosition, data)
        }
        holder.onTouch = onTouch@{ adapterPosition, event ->
            if(adapterPosition == RecyclerView.NO_POSITION) return@onTouch
            onItemTouch?.invoke(adapterPosition, data, event)
        }
    }

    class QuestionListViewHolder(val binding: ItemQuestionInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        var onClick: ((Int)->Unit)? = null
        var onTouch: ((Int, MotionEvent)->Unit)? = null

        /**
         * Created once per holder; its click and touch callbacks, set in init, route nested-row
         * events to the same onClick and onTouch as the item root.
         */
        val childAdapter: QuestionChildListAdapter = QuestionChildListAdapter()

        companion object {
            const val VIEW_TYPE_QUESTION = 0
        }

        /**
         * These listeners call through onClick and onTouch, which stay null until the first bind,
         * so events before binding do nothing.
         */
        init {
            childAdapter.onItemClick = {
                onClick?.invoke(bindingAdapterPosition)
            }
            childAdapter.onItemTouch = {
                onTouch?.invoke(bindingAdapterPosition, it)
            }
            binding.root.setOnClickListener {
                onClick?.invoke(bindingAdapterPosition)
            }
            SpanTouchHelper.setTouchListener(binding.root) { event ->
                onTouch?.invoke(bindingAdapterPosition, event)
            }
        }
    }
}
