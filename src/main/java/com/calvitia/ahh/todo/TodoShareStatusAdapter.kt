package com.calvitia.ahh.todo

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.todo.databinding.ItemTodoShareStatusUserBinding
import com.calvitia.module.baselibrary.widgets.RoundImageView
import timeutil.ReminderTimeFormatter
import todo.TodoShareUser
import com.calvitia.module.baselibrary.utils.DensityUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class TodoShareStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<TodoShareUser>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        // A blank name falls back to the user id, for example userId 42 gives "用户 42".
        val displayName = item.nombreUsuario.takeUnless { it.isBlank() } ?: "用户 ${item.userId}"
        binding.nameText.setText(displayName)
        val detailText = if (item.isAccepted()) {
            // A null or blank time skips the row's time. A value the formatter can't parse is
            // shown as the raw string, while a parsed one is formatted as month, day and 24-hour
            // time.
            val time = item.addedTime.takeUnless { it.isNullOrBlank() }
                ?.let { raw ->
                    ReminderTimeFormatter.parse(raw)?.let { date ->
                        SimpleDateFormat("M月d日 HH:mm", Locale.getDefault()).format(date)
                    } ?: raw
                }
            // An accepted user with no usable time shows the same pending text as a user who has
            // not accepted.
            if (time != null) "$time 添加" else "等待添加到待办"
        } else {
            "等待添加到待办"
        }
        binding.detailText.setText(detailText)
        val statusText = if (item.isAccepted()) "已添加" else "待添加"
        val statusView = binding.statusText
        statusView.setText(statusText)
        statusView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isAccepted()) R.color.todo_share_status_accepted_text else R.color.todo_share_status_pending_text
            )
        )
        val context = binding.root.context
        // A new drawable is built on every bind, so a recycled row never keeps the previous item's
        // badge colour.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, if (item.isAccepted()) R.color.todo_share_status_accepted_bg else R.color.todo_share_status_pending_bg))
            // Accepted badges get a 12dp radius, and pending ones get 14dp.
            cornerRadius = if (item.isAccepted()) DensityUtils.dpToPxFloat(12f) else DensityUtils.dpToPxFloat(14f)
        }
        statusView.setBackground(drawable)
        // The null typeface keeps the default family.
        statusView.setTypeface(null, Typeface.BOLD)
        val avatar = item.avatarUrl
        val avatarView = binding.avatarImage
        // A null or blank URL shows the default head directly without starting a Glide load.
        if (avatar == null || avatar.isBlank()) {
            avatarView.setImageResource(R.drawable.ic_default_head_circle)
        } else {
            // The same default-head drawable is passed to both placeholder and error.
            Glide.with(avatarView.context)
                .load(avatar)
                .placeholder(R.drawable.ic_default_head_circle)
                .error(R.drawable.ic_default_head_circle)
                .into(avatarView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_todo_share_status_user, parent, false)
        // Tracks which child view is being looked up so a missing one can be reported
        var missingId = R.id.avatar_iv
        val avatarView = ViewBindings.findChildViewById<RoundImageView>(root, R.id.avatar_iv)
        if (avatarView != null) {
            missingId = R.id.detail_tv
            val detailView = ViewBindings.findChildViewById<TextView>(root, R.id.detail_tv)
            if (detailView != null) {
                missingId = R.id.name_tv
                val nameView = ViewBindings.findChildViewById<TextView>(root, R.id.name_tv)
                if (nameView != null) {
                    missingId = R.id.status_tv
                    val statusView = ViewBindings.findChildViewById<TextView>(root, R.id.status_tv)
                    if (statusView != null) {
                        // The root must be a RelativeLayout, or the cast throws ClassCastException
                        // instead of the missing-view error.
                        val binding = ItemTodoShareStatusUserBinding(
                            root as RelativeLayout,
                            avatarView, detailView, nameView, statusView
                        )
                        return ViewHolder(binding)
                    }
                }
            }
        }
        // Only reached when a lookup returned null. The resource name it gives, such as the one
        // for detail_tv, goes into the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class ViewHolder(val binding: ItemTodoShareStatusUserBinding) :
        RecyclerView.ViewHolder(binding.root)
}
