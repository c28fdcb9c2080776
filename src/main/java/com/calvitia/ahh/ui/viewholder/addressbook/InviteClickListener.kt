/*
 * The invite link at the end of the contact list: opens the club's share card (the page that
 * ShareClubActivity.start opens, /usercenter/share_interest) so the user can invite people to it.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.model.ClubInfo
import prefs.Constants

class InviteClickListener(private val context: Context, private val clubInfo: ClubInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/usercenter/share_interest")
            .withTransition(R.anim.bottom_in, R.anim.top_out)
            .withSerializable("interest", clubInfo)
            .withString("user_id", Constants.getString("key_sp_userid"))
            .withString("from_share", "0")
            .navigation(context)
    }
}
