/*
 * A ViewHolder whose recycled flag is kept up to date by BaseMultiAdapter.
 */
package com.calvitia.ahh.base.multi_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(container) {

    var recycled: Boolean = false

}
