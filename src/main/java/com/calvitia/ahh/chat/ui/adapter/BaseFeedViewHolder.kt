/*
 * Binds one feed entry, a moment or a question, into whichever generated view binding a subclass
 * exposes, from either the sender's or a receiver's layout. Subclasses override one of the four
 * binding getters and supply getContext and isSelfFeed, and the view lookups at the bottom take
 * the first non-null binding, so the shared code serves every layout. bind stores the entry in
 * currentFeed and then fills user info, moment text and images, and the question list, in that
 * order. Later taps, long presses and menu choices read currentFeed and report to the
 * FeedAdapter's listener, so the adapter field must hold a FeedAdapter for any callback to fire.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.data.UserUIData
import com.calvitia.ahh.databinding.FeedItemReceiverMomentBgBinding
import com.calvitia.ahh.databinding.FeedItemReceiverQuestionBgBinding
import com.calvitia.ahh.databinding.FeedItemSenderMomentBgBinding
import com.calvitia.ahh.databinding.FeedItemSenderQuestionBgBinding
import com.calvitia.ahh.model.FeedsModel
import com.calvitia.ahh.model.question.QuestionData
import com.calvitia.ahh.ui.activity.ShareMessageActivity
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.widgets.AhhPopupMenu
import com.calvitia.module.baselibrary.widgets.NiceImageView
import com.calvitia.module.baselibrary.utils.DensityUtils
import prefs.Constants as SpUtils
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment
import com.previewlibrary.GPreviewBuilder
import com.calvitia.module.baselibrary.utils.ScreenUtils
import span.SpanUtils
import touch.SpanTouchHelper
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Calendar

/**
 * Concrete holders pass their own binding here and return it from the matching getter, leaving the
 * other three getters at null.
 */
abstract class BaseFeedViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NONE = 0

        /**
         * Joins all visibility names in the order properties, identities, club names. For example
         * ["A"], null and ["B","C"] give "A、B、C可见←". All null or empty lists give "", so the label
         * is blank rather than showing only the suffix.
         */
        @JvmStatic
        fun buildVisibilityText(
            properties: List<String>?,
            identities: List<String>?,
            clubNames: ArrayList<String>?
        ): String {
            return listOfNotNull(properties?.toList(), identities?.toList(), clubNames?.toList())
                .flatten().toList().joinToString("、")
                .takeIf { it.isNotEmpty() }
                ?.let { "${it}可见←" } ?: ""
        }
    }

    /**
     * Set from outside after the holder is created. getFeedAdapter reads it with a safe cast, so
     * any other adapter type simply silences every listener call.
     */
    @JvmField
    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Written first in bind so the click lambdas created while binding, and the gesture callbacks,
     * act on the entry now shown.
     */
    @JvmField
    var currentFeed: FeedsModel? = null

    /**
     * Built once per holder from itemView's context. It only receives events that are forwarded to
     * it, which bindQuestionIfNeed does for the question list.
     */
    @JvmField
    val gestureDetector = GestureDetector(itemView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val question = currentFeed?.question
            if (question != null) {
                val myId = SpUtils.getString("key_sp_userid")
                // A question whose content is hidden from the viewer gets no popup menu
                if (!question.enableShowContent(myId)) {
                    currentFeed?.let { feed ->
                        getFeedAdapter()?.listener?.onDeleteClick(feed)
                    }
                    return
                }
            }
            // The raw screen coordinates place the menu where the finger was pressed.
            showPopupMenu(e.rawX, e.rawY)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            currentFeed?.let {
                getFeedAdapter()?.listener?.onContentClick(it)
            }
            // Returning true marks the tap as consumed, so the question list's touch listener also
            // returns true for it.
            return true
        }
    })

    /**
     * Order matters only for currentFeed, which must be set before the binders install lambdas
     * that read it.
     */
    fun bind(item: FeedsModel) {
        currentFeed = item
        bindUserInfo(item)
        bindMomentItems(item)
        bindQuestionIfNeed(item)
    }

    /**
     * Without userInfo nothing here runs, so the avatar, name and labels keep whatever an earlier
     * bind put there.
     */
    private fun bindUserInfo(item: FeedsModel) {
        val userInfo = item.userInfo ?: return
        val avatar = userInfo.avatar
        val avatarView = getAvatarView()
        if (avatar != null && avatarView != null) {
            // Glide is skipped when the context is not valid, and the avatar then keeps its
            // previous image.
            if (ScreenUtils.isContextValid(getContext())) {
                Glide.with(avatarView).load(avatar).placeholder(R.drawable.ic_default_head_circle).into(avatarView)
            }
        } else {
            getAvatarView()?.setImageResource(R.drawable.ic_default_head_circle)
        }
        getNameView()?.text = userInfo.displayName()

        val context = itemView.context
        // Area is shown only when not hidden and an area code exists. Otherwise province is "" and
        // drops out of the info line below.
        val showArea = !userInfo.hideArea && !userInfo.areaCode.isNullOrEmpty()
        val province = if (showArea) AreaUtils.getProvinceName(context, userInfo.areaCode) else ""
        // reputation is truncated, not rounded, so 85.9 becomes "85分". That score string is never
        // empty, so it always appears in the info line.
        val data = UserUIData(
            province,
            userInfo.mbti ?: "",
            "${userInfo.reputation.toInt()}分",
            userInfo.gender,
            userInfo.birthday,
            userInfo.hideGender,
            userInfo.hideAge
        )

        val visibilities = item.moment?.visibilities
        // True when there are no visibility settings or all three lists are empty or null. Only a
        // false value, together with a self-authored moment, selects the visibility label.
        val noVisibilityRange = visibilities == null || (visibilities.clubs.isNullOrEmpty()
                && visibilities.properties.isNullOrEmpty()
                && visibilities.identities.isNullOrEmpty())
        if (item.sourceType == "moment" && isSelfFeed() && !noVisibilityRange) {
            // Own moment with a visibility range: show who may see it
            val moment = item.moment
            val momentVisibilities = moment?.visibilities
            if (moment != null && momentVisibilities != null) {
                if (!momentVisibilities.clubs.isNullOrEmpty()) {
                    // Club names come from the moment's clubs, not from the visibility entry. Only
                    // the visibility entry's clubs list decides whether they are included.
                    val clubNames = moment.clubs?.let { clubs ->
                        clubs.mapTo(ArrayList<String>(clubs.size)) { it.interestName }
                    }
                    getVisibilityView()?.text = buildVisibilityText(
                        momentVisibilities.properties,
                        momentVisibilities.identities,
                        clubNames
                    )
                } else {
                    getVisibilityView()?.text = buildVisibilityText(
                        momentVisibilities.properties,
                        momentVisibilities.identities,
                        null
                    )
                }
            }
        } else {
            // Empty parts are dropped before joining. For example province "P", mbti "INTJ" and
            // reputation 85 give "P·INTJ·85分", and with a hidden area the text is "INTJ·85分".
            val infoList = listOfNotNull(
                data.province.takeIf { it.isNotEmpty() },
                data.mbti.takeIf { it.isNotEmpty() },
                data.score.takeIf { it.isNotEmpty() }
            )
            getVisibilityView()?.text = infoList.joinToString("·")
        }

        // A labelled block lets the gender and age section exit early with return@genderAge
        // without leaving bindUserInfo, so the club mark below is still handled.
        run genderAge@{
            if (isSelfFeed()) return@genderAge
            // birthday is parsed as epoch milliseconds. A missing or non-numeric value gives a
            // null age, which hides the age.
            val age: Int? = data.birthday?.toLongOrNull()?.let { millis ->
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = millis
                DateUtils.getAge(calendar)
            }
            val gender = data.gender
            // Only gender codes 0 and 1 are shown, using the female and male drawables
            // respectively. Any other code hides the icon.
            val showGender = !data.hideGender && gender >= 0 && gender < 2
            val showAge = !data.hideAge && age != null
            // The whole badge collapses when neither gender nor age may be shown.
            getGenderAgeLayout()?.visibility = if (!showGender && !showAge) View.GONE else View.VISIBLE
            val genderView = getReceiverQuestionBinding()?.ivGender ?: getReceiverMomentBinding()?.ivGender
            genderView?.visibility = if (showGender) View.VISIBLE else View.GONE
            if (showGender) {
                val (iconRes, backgroundRes) = when (gender) {
                    0 -> Pair(R.drawable.mixchat_female, R.drawable.gender_female_age_bg)
                    1 -> Pair(R.drawable.mixchat_male, R.drawable.gender_male_age_bg)
                    else -> return@genderAge
                }
                val genderIcon = getReceiverQuestionBinding()?.ivGender ?: getReceiverMomentBinding()?.ivGender
                genderIcon?.setImageResource(iconRes)
                getGenderAgeLayout()?.background = ContextCompat.getDrawable(itemView.context, backgroundRes)
            }
            val ageView: View? = getReceiverQuestionBinding()?.tvAge ?: getReceiverMomentBinding()?.tvAge
            ageView?.visibility = if (showAge) View.VISIBLE else View.GONE
            // With age but no gender, the badge switches to the white background. Otherwise the
            // gender background set above stays.
            if (showAge) {
                val ageText = getReceiverQuestionBinding()?.tvAge ?: getReceiverMomentBinding()?.tvAge
                ageText?.text = age.toString()
                if (!showGender) {
                    getGenderAgeLayout()?.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.gender_male_age_white_bg
                    )
                }
            }
        }

        // Visibility is touched only for club-sourced users. For others the mark keeps the state
        // left by an earlier bind of this holder.
        if (userInfo.isFromClub) {
            if (!userInfo.isFromFollowing) {
                getClubMarkView()?.visibility = View.VISIBLE
            } else {
                getClubMarkView()?.visibility = View.GONE
            }
        }
    }

    private fun bindMomentItems(item: FeedsModel) {
        // The layout is looked up before the moment check, but nothing is changed when the entry
        // has no moment.
        val tagLayout = getSenderMomentBinding()?.flowImages ?: getReceiverMomentBinding()?.flowImages
        val moment = item.moment ?: return
        // The 7 dp gap above the images is only kept when text or audio sits above them. Otherwise
        // the margin is 0.
        val topMarginDp = if (moment.content.isNullOrEmpty() && moment.audio.isNullOrEmpty()) 0 else 7
        val contentView = getSenderMomentBinding()?.tvContent ?: getReceiverMomentBinding()?.tvContent
        val content = moment.content
        val audio = moment.audio
        if (contentView != null) {
            val context = contentView.context
            contentView.visibility =
                if (content.isNullOrEmpty() && audio.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Taps on the built content text report a content click for the current entry.
            contentView.text = SpanUtils.buildContent(context, audio, content) {
                currentFeed?.let { feed -> getFeedAdapter()?.listener?.onContentClick(feed) }
            }
        }
        val images = moment.images
        if (tagLayout != null) {
            val context = tagLayout.context
            // The layout is hidden first so that an entry without images never shows images left
            // from an earlier bind.
            tagLayout.visibility = View.GONE
            if (!images.isNullOrEmpty()) {
                tagLayout.visibility = View.VISIBLE
                tagLayout.setAdapter(QuestionViewHolder.ImageFlowAdapter(images, context))
                // The click helper is attached to the children that exist right after setAdapter,
                // so it relies on setAdapter creating them at once.
                for (index in 0 until tagLayout.childCount) {
                    val child = tagLayout.getChildAt(index)
                    if (child != null) {
                        SpanTouchHelper.setTouchListener(child) { gestureDetector.onTouchEvent(it) }
                    }
                }
                // The cast requires the item view's context to be an Activity, or this line
                // throws.
                processPreview(context as Activity, tagLayout, images)
            }
        }
        // This only works while the image layout's parent is a LinearLayout, since the params are
        // cast to LinearLayout.LayoutParams.
        tagLayout?.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = DensityUtils.dp2px(topMarginDp)
        }
    }

    private fun bindQuestionIfNeed(item: FeedsModel) {
        val question = item.question ?: return
        // Both the sender and receiver question bindings have a list, but only the receiver
        // binding has the hidden layout and its preview views.
        val questionList = getSenderQuestionBinding()?.rvQuestion ?: getReceiverQuestionBinding()?.rvQuestion
        val hiddenLayout: View? = getReceiverQuestionBinding()?.layoutHidden
        val myId = SpUtils.getString("key_sp_userid")
        if (question.enableShowContent(myId)) {
            hiddenLayout?.visibility = View.GONE
            questionList?.visibility = View.VISIBLE
            // The question itself is shown as the first row, followed by its children
            val mainQuestion = question.copy()
            mainQuestion.type = "main"
            mainQuestion.children = emptyList()
            val questions = ArrayList<QuestionData?>()
            questions.add(mainQuestion)
            if (question.children.isNotEmpty()) {
                questions.addAll(question.children)
            }
            // A fresh adapter and layout manager are set on every bind, so no list state carries
            // over between entries.
            val questionAdapter = QuestionChildAdapter(questions)
            val layoutManager = LinearLayoutManager(itemView.context)
            questionList?.layoutManager = layoutManager
            questionList?.itemAnimator = null
            questionList?.adapter = questionAdapter
            // Touches on the list are routed to the holder's gesture detector, so taps and long
            // presses there behave like those on the rest of the item.
            questionList?.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
            questionAdapter.notifyDataSetChanged()
        } else {
            hiddenLayout?.visibility = View.VISIBLE
            questionList?.visibility = View.GONE

            getReceiverQuestionBinding()?.tvQuestionContent?.text = question.question_content
            // Each preview is a third of the screen width less a fixed inset. For example, with a
            // 1080 px screen and dp2px(135) giving 405, the size is (1080 - 405) / 3 = 225 px
            // square.
            val imageSize = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(135)) / 3
            val firstImage = question.question_images.firstOrNull()
            val questionBinding = getReceiverQuestionBinding()
            if (questionBinding != null) {
                val imageView = questionBinding.ivQuestionImage
                // The preview is hidden before the check so that a question without images clears
                // the previous entry's image.
                imageView.visibility = View.GONE
                imageView.updateLayoutParams {
                    width = imageSize
                    height = imageSize
                }
                if (!firstImage.isNullOrEmpty()) {
                    imageView.visibility = View.VISIBLE
                    imageView.setOnClickListener {
                        GPreviewBuilder.from(getContext() as Activity).setData(listOf(PreviewImageInfo(firstImage)))
                            .setUserFragment(PreviewImageFragment::class.java).setCurrentIndex(0).start()
                    }
                    // Returning true consumes the long press, so no click follows it.
                    imageView.setOnLongClickListener {
                        currentFeed?.let { feed -> getFeedAdapter()?.listener?.onDeleteClick(feed) }
                        true
                    }
                    Glide.with(getContext()).load(firstImage).into(imageView)
                }
            }
        }
    }

    fun showPopupMenu(x: Float, y: Float) {
        // The menu type only depends on whether the entry is the user's own, and it picks which
        // menu AhhPopupMenu builds.
        val menuType = if (isSelfFeed()) 4 else 5
        val popupMenu = AhhPopupMenu(getContext(), menuType)
        // The callback receives the chosen item's text and compares it with fixed strings. The
        // share entry opens ShareMessageActivity with the current entry.
        popupMenu.showAt(x, y) { text: String ->
            if (text == "举报") {
                currentFeed?.let { feed ->
                    getFeedAdapter()?.listener?.onCommentClick(feed)
                }
            } else if (text == "分享" && currentFeed != null) {
                ShareMessageActivity.ShareNavigator.start(getContext(), feedsModel = currentFeed)
            }
            // The menu is dismissed after every choice, including choices that match neither
            // string.
            popupMenu.dismiss()
        }
    }

    open fun getReceiverMomentBinding(): FeedItemReceiverMomentBgBinding? = null

    open fun getReceiverQuestionBinding(): FeedItemReceiverQuestionBgBinding? = null

    open fun getSenderMomentBinding(): FeedItemSenderMomentBgBinding? = null

    open fun getSenderQuestionBinding(): FeedItemSenderQuestionBgBinding? = null

    abstract fun getContext(): Context

    abstract fun isSelfFeed(): Boolean

    /**
     * Sender bindings are checked before receiver ones. Because only one getter returns a binding,
     * at most one candidate is non-null.
     */
    fun getAvatarView(): NiceImageView? = getSenderMomentBinding()?.ivAvatar
        ?: getSenderQuestionBinding()?.ivAvatar
        ?: getReceiverMomentBinding()?.ivAvatar
        ?: getReceiverQuestionBinding()?.ivAvatar

    /**
     * Only the receiver layouts have a club mark, so this is null for sender holders.
     */
    fun getClubMarkView(): ImageView? = getReceiverQuestionBinding()?.ivClub
        ?: getReceiverMomentBinding()?.ivClub

    fun getContentContainer(): LinearLayout? = getSenderMomentBinding()?.llContent
        ?: getSenderQuestionBinding()?.llContent
        ?: getReceiverMomentBinding()?.llContent
        ?: getReceiverQuestionBinding()?.llContent

    fun getFeedAdapter(): FeedAdapter? = adapter as? FeedAdapter

    /** The x of the last touch on the image layout, recorded by FeedAdapter. */
    @JvmField
    var tagTouchX = 0f

    fun getTagLayout(): TagFlowLayout? = getSenderMomentBinding()?.flowImages ?: getReceiverMomentBinding()?.flowImages

    fun getVisibilityView(): TextView? = getSenderMomentBinding()?.tvVisibility
        ?: getSenderQuestionBinding()?.tvVisibility
        ?: getReceiverMomentBinding()?.tvVisibility
        ?: getReceiverQuestionBinding()?.tvVisibility

    /**
     * Like the club mark, the gender and age badge exists only on receiver layouts.
     */
    fun getGenderAgeLayout(): FrameLayout? = getReceiverQuestionBinding()?.flGenderAge
        ?: getReceiverMomentBinding()?.flGenderAge

    fun getNameView(): TextView? = getSenderMomentBinding()?.tvName
        ?: getSenderQuestionBinding()?.tvName
        ?: getReceiverMomentBinding()?.tvName
        ?: getReceiverQuestionBinding()?.tvName
}
