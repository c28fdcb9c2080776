/*
 * Chat input bar whose text field can swap the soft keyboard for a panel holding either emoji or
 * common phrases. Both panels share the matching_emoji_lay container, and EmotionKeyboard, built
 * in onCreateView, switches between the keyboard and the panel. The host must call
 * bindToContentView before the view is created and setInputListener before the user submits. Both
 * fill lateinit fields, and reading them unset throws.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.input.utils.EmotionKeyboard
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

class MatchingDetailInputFragment : BaseFragment() {

    private val mEmojiFragment = MixBarEmojiFragment()
    private val mCommonPharseFragment = CommonPharseFragment()
    private lateinit var inputLisener:(message:String) -> Unit
    private lateinit var mEmotionKeyboard: EmotionKeyboard
    private lateinit var mContentView: View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_matching_detail_input,null)
        //初始化表情器
        val emojiKeyboard = EmotionKeyboard.with(activity).apply {
            setEmotionView(view.findViewById(R.id.matching_emoji_lay))
            bindToContent(mContentView)
            bindToEditText(view.findViewById(R.id.mMatchInputEt))
            bindToEmotionButton(view.findViewById(R.id.mChangeKeyboardIb))
            bindToCommonPharseButton(view.findViewById(R.id.mCommonPharseTv))
            bindEmojiImageResourceId(R.drawable.keyboard_add)
            bindKeyboardImageResourceId(R.drawable.keboard)
        }.build()
        mEmotionKeyboard = emojiKeyboard
        // Loads the emoji panel into the shared container before toggling, so the panel shows
        // emoji even if common phrases were there last.
        view.findViewById<ImageButton>(R.id.mChangeKeyboardIb).setOnClickListener {
            initEmojiFragment()
            mEmotionKeyboard.toggle()
        }

        view.findViewById<TextView>(R.id.mCommonPharseTv).setOnClickListener {
            initCommonPharseFragment()
            mEmotionKeyboard.showCommonPharse()
        }
        // Both panels write into the same input field.
        mEmojiFragment.setEditText(view.findViewById(R.id.mMatchInputEt))
        mCommonPharseFragment.setEditText(view.findViewById<EditText>(R.id.mMatchInputEt))
        // On the editor action, non-empty text goes to the listener and the field is cleared
        // either way; returning true marks the action as handled.
        view.findViewById<EditText>(R.id.mMatchInputEt).setOnEditorActionListener { v, actionId, event ->
            val message = v.text.toString()
            if (message.length > 0){
                inputLisener?.invoke(message)
            }
            view.findViewById<EditText>(R.id.mMatchInputEt).setText("")
            return@setOnEditorActionListener true
        }
        return view
    }

    fun setInputListener(listener:(message:String) -> Unit){
        inputLisener = listener
    }

    private fun initEmojiFragment(){
        // replace drops whichever panel was in the container. commitAllowingStateLoss lets the
        // commit go through even after state is saved, at the risk of the change being lost on
        // restore.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.matching_emoji_lay,mEmojiFragment)
        transaction.commitAllowingStateLoss()
    }

    private fun initCommonPharseFragment(){
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.matching_emoji_lay,mCommonPharseFragment)
        transaction.commitAllowingStateLoss()
    }

    fun bindToContentView(contentView: View){
        this.mContentView = contentView
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
