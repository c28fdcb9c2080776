/*
 * Holds the blank view given to item types that have no delegate.
 */
package com.calvitia.ahh.base.multi_adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
