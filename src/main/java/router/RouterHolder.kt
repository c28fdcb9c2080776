/*
 * The newer code's handle on baselibrary's ICommonRouterService (imported as f9./router.
 * RouterHolder): `service` is the provider ARouter finds for that interface, and openWebImg hands
 * a loaded chat image to the service's loadImage (the image's web view/preview).
 */
package router

import android.app.Activity
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.module.baselibrary.common.ICommonRouterService

object RouterHolder {
    val service: ICommonRouterService
        get() = ARouter.getInstance().navigation(ICommonRouterService::class.java)

    fun openWebImg(activity: Activity, imageView: ImageView, url: String) {
        service.loadImage(activity, imageView, url)
    }
}
