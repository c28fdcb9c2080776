/*
 * ShareClubActivity's component, built by hand in its injectComponent: the activity component it
 * depends on (lifecycle provider, context) and the module that gives the club service.
 */
package ga

import com.calvitia.module.baselibrary.injection.component.ActivityComponent
import v8.ShareClubService

class ShareClubComponent(private val module: ShareClubModule, val activityComponent: ActivityComponent) {
    fun service(): ShareClubService = module.provideService()
}
