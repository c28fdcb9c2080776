/*
 * A list row click as the newer pages' ARouter-driven lists report it: the row's data, the view,
 * its position and its view type.
 */
package com.calvitia.ahh.ui.fragment.profile

import android.view.View

abstract class ARouterItemClickListener {
    abstract fun onItemClick(data: Any, v: View, position: Int, viewType: String)
}
