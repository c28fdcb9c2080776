/*
 * Shows a short custom toast built from the custom_toast_lay layout, with the message in its
 * toast_text view and the toast anchored near the bottom of the screen. If the application context
 * is null, nothing is shown.
 */
package com.calvitia.module.baselibrary.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.common.AhhBaseApplication

open class ToastUtil {
    companion object{
        @JvmStatic
        fun show(message: String) {
            val context = AhhBaseApplication.getContext()?.applicationContext
            var toast: Toast?
            toast = if(context == null) {
                null
            } else if(context.applicationContext == null) {
                null
            }else{
                Toast(context.applicationContext).apply {
                    val view = LayoutInflater.from(context).inflate(R.layout.custom_toast_lay,null)
                    view.findViewById<TextView>(R.id.toast_text)!!.text = message
                    this.view = view
                    duration = android.widget.Toast.LENGTH_SHORT
                    // The offset is 100 dp converted to pixels: at density 2.0 it is 200 px, and
                    // at 2.75 it is 275 px.
                    setGravity(Gravity.BOTTOM,0,(100 * context.resources.displayMetrics.density).toInt())
                }
            }
            toast?.show()
        }
    }
}
