/*
 * Provides ShareClubActivity's ShareClubService, a Retrofit client of the stars host.
 */
package ga

import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import v8.ShareClubService

class ShareClubModule {
    fun provideService(): ShareClubService =
        RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(ShareClubService::class.java)
}
