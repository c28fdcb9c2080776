/*
 * Holds LiveData for club and user profile data. It also defines the result type that
 * MomentListViewModel sends when a moment is deleted.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvitia.ahh.AhhApplication
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo

class ProfileViewModel : ViewModel() {

    init {
        AhhApplication.getInstance()
    }

    val clubInfoLive = MutableLiveData<ClubInfo>()
    val userInfoLive = MutableLiveData<UserInfo>()

    val clubListLive = MutableLiveData<ArrayList<ClubInfo>>()
    val refreshedUserLive = MutableLiveData<UserInfo>()
    val joinedClubsLive = MutableLiveData<ArrayList<ClubInfo>>()


    /**
     * Pairs the delete outcome with the list position it refers to.
     */
    data class DeleteMomentResultData(
        val success: Boolean,
        val position: Int,
    )
}
