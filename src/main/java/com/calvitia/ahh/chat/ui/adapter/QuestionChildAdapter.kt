/*
 * Lists the entries of one question thread. Each row shows a label, the question and answer texts
 * and two image grids, and the adapter-wide highlighted flag switches the row background. All rows
 * share one view type, built as QuestionChildViewHolder and bound through the QuestionViewHolder
 * base, whose getBinding supplies the views.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FeedItemQuestionChildrenContentBinding
import com.calvitia.ahh.model.question.QuestionData

/**
 * items is held by reference, so later edits by the caller show up after a notify call.
 */
class QuestionChildAdapter(val items: ArrayList<QuestionData?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at bind time for every row, so it must be set before rows are bound.
     */
    var highlighted = false

    private var defaultTopMargin: Int? = null

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_QUESTION_CHILD
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuestionViewHolder

        val questionData = items[position]
        val tempHighlighted = highlighted
        // A null entry at a bound position throws here. Type "main" labels the row <匿名提问>, and any
        // other type labels it <追问>.
        val tempMain = (questionData!!.type == "main")

        holder.getBinding()?.questionTitleTv?.text = if (tempMain) "<匿名提问>" else "<追问>"
        holder.getBinding()?.questionContentTv?.text = questionData.question_content
        holder.getBinding()?.answerContentTv?.text = questionData.answer_content
        // The first row's background drops its top margin so the list starts flush with its
        // container.
        val params = holder.getBinding()?.questionBg!!.layoutParams as ViewGroup.MarginLayoutParams
        val defaultTop = defaultTopMargin ?: params.topMargin.also { defaultTopMargin = it }
        params.topMargin = if (position == 0) 0 else defaultTop
        holder.getBinding()?.questionBg!!.layoutParams = params

        // Question images go into the question grid and answer images into the answer grid.
        // bindImages hides a grid whose list is empty.
        val questionImages = questionData.question_images
        holder.getBinding()?.let {
            holder.bindImages(it.questionImagesTl, questionImages, holder.itemView.context)
        }

        val answerImages = questionData.answer_images
        holder.getBinding()?.let {
            holder.bindImages(it.answerImagesTl, answerImages, holder.itemView.context)
        }
        if (tempHighlighted) {
            holder.getBinding()?.questionBg?.setBackgroundResource(R.drawable.background_with_corner_15)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the single constant is rejected, matching what getItemViewType
        // returns.
        if (viewType != VIEW_TYPE_QUESTION_CHILD) {
            throw IllegalArgumentException("Invalid view type")
        }
        return QuestionChildViewHolder(
            FeedItemQuestionChildrenContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        private const val VIEW_TYPE_QUESTION_CHILD = 0
    }
}
