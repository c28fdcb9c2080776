/*
 * Declares an ARouter provider that base-library code calls for route parameters and data, error
 * display, opening pages and URLs, image loading and tag filling, so callers depend only on this
 * interface.
 */
package com.calvitia.module.baselibrary.common

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.alibaba.android.arouter.facade.template.IProvider
import com.calvitia.module.baselibrary.data.protocol.CommonError
import com.zhy.view.flowlayout.TagFlowLayout
import route.RouteData
import route.RouteParam
import java.io.Serializable

interface ICommonRouterService : IProvider{
    fun getRouteParam(path: String, param: RouteParam): Serializable?
    fun getRouteData(path: String, data: RouteData): Serializable?
    fun showError(context: Context, error: CommonError)
    fun openPage(context: Context,url: String)
    fun openUrl(context: Context,url: String)
    fun loadImage(activity: Activity, imageView: ImageView, url: String)
    /**
     * tags is a star-projected list, so a list of any element type can be passed.
     */
    fun setTags(activity: Activity, mFlexboxView: TagFlowLayout, tags: ArrayList<*>)
}
