/*
 * Renders one question thread as a vertical list of rows, each showing a question, an optional
 * answer and at most the first image of each. Rows report no position of their own. Clicks go to
 * the parameterless onItemClick and touches to onItemTouch, which the owning list wires to its own
 * item position.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ItemQuestionChildBinding
import com.calvitia.ahh.model.question.QuestionData
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import touch.SpanTouchHelper

class QuestionChildListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemTouch: ((MotionEvent)->Unit)? = null
    var onItemClick: (()->Unit)? = null
    /**
     * Replaced wholesale by the caller; the first entry is treated as the original question and
     * every later one as a follow-up.
     */
    var questionItems: List<QuestionData> = mutableListOf()

    override fun getItemCount(): Int {
        return questionItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_child, parent, false)
        return ChildListViewHolder(ItemQuestionChildBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ChildListViewHolder
        val data = questionItems[position]
        val binding = holder.binding
        // Answer text is hidden when the answer is null or empty, and an empty string is set so a
        // recycled row drops the previous answer.
        binding.answerContent.visibility = if (data.answer_content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.answerContent.text = data.answer_content ?: ""
        // The label depends on position only: row 0 gets the first label and every other row gets
        // the second.
        binding.questionType.text = if (position == 0) "<匿名提问>"  else "<追问>"
        binding.questionContent.text = data.question_content
        val context = holder.context
        // Square thumbnail side: a third of what is left after subtracting DensityUtils.dp(135)
        // from the screen width. For example, a 1080 screen with DensityUtils.dp(135) giving 405
        // yields (1080 - 405) / 3 = 225.
        val contentWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp(135)) / 3
        val questionImageUrl = data.question_images.firstOrNull()
        val answerImageUrl = data.answer_images.firstOrNull()
        // Both images start hidden because holders are recycled; each becomes visible again only
        // when the current item has a non-empty URL for it.
        binding.questionImage.visibility = View.GONE
        binding.answerImage.visibility = View.GONE
        var layoutParams = binding.questionImage.layoutParams
        layoutParams.width = contentWidth
        layoutParams.height = contentWidth
        binding.questionImage.layoutParams = layoutParams
        layoutParams = binding.answerImage.layoutParams
        layoutParams.width = contentWidth
        layoutParams.height = contentWidth
        binding.answerImage.layoutParams = layoutParams
        if (!questionImageUrl.isNullOrEmpty()) {
            binding.questionImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(questionImageUrl)
                .into(binding.questionImage)
            // Tapping the thumbnail opens the image preview route with this row's URL.
            binding.questionImage.setOnClickListener {
                IntentRouter.Path.PATH_IMAGE_PREVIEW.routerBuilder(binding.root.context)
                    .extras {
                        it.putString(IntentRouter.Key.KEY_IMAGE_URL, questionImageUrl)
                    }.start()
            }
        }
        if (!answerImageUrl.isNullOrEmpty()) {
            binding.answerImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(answerImageUrl)
                .into(binding.answerImage)
            binding.answerImage.setOnClickListener {
                IntentRouter.Path.PATH_IMAGE_PREVIEW.routerBuilder(binding.root.context)
                    .extras {
                        it.putString(IntentRouter.Key.KEY_IMAGE_URL, answerImageUrl)
                    }.start()
            }
        }
        holder.itemView.setOnClickListener {
            onItemClick?.invoke()
        }
        // Every touch on the row is passed on through SpanTouchHelper, so the parent list also
        // sees touches that land on nested rows.
        SpanTouchHelper.setTouchListener(holder.itemView) { event ->
            onItemTouch?.invoke(event)
        }
    }

    class ChildListViewHolder(val binding: ItemQuestionChildBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        companion object {
            const val VIEW_TYPE_CHILD = 0
        }
    }
}
