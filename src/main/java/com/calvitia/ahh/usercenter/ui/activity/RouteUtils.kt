/*
 * Screens the newer usercenter pages open by name: the invitation card of a club (the club share
 * card, as ShareClubActivity.start opens it).
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.model.ClubInfo

object RouteUtils {
    fun goToClubInvite(context: Context, clubId: String, clubName: String, clubLogo: String?) {
        val club = ClubInfo(clubName)
        club.id = clubId
        club.icon = clubLogo
        ARouter.getInstance().build("/usercenter/share_interest")
            .withTransition(R.anim.bottom_in, R.anim.top_out)
            .withSerializable("interest", club)
            .navigation(context)
    }
}
