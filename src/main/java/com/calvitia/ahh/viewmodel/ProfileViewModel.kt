/*
 * Holds LiveData for club and user profile data. It also defines the result type that
 * MomentListViewModel sends when a moment is deleted.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.utils.SpUtils
import kotlinx.coroutines.launch
import repository.MessageRepository
import com.calvitia.ahh.AhhApplication
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo

class ProfileViewModel : ViewModel() {

    init {
        AhhApplication.getInstance()
    }

    val clubInfoLive = MutableLiveData<BaseResp<ArrayList<ClubInfo>>>()
    val userInfoLive = MutableLiveData<UserInfo>()

    val clubListLive = MutableLiveData<ArrayList<ClubInfo>>()
    val refreshedUserLive = MutableLiveData<BaseResp<UserInfo>>()
    val joinedClubsLive = MutableLiveData<BaseResp<ArrayList<ClubInfo>>>()


    /** One call to the backend; a failure becomes an answer with code -1 and its message. */
    private suspend fun <T> call(block: suspend () -> BaseResp<T>): BaseResp<T> =
        try { block() } catch (e: Exception) { BaseResp(-1, e.message, null) }

    /** The own clubs, to clubInfoLive. */
    fun loadKknClubInfo() {
        viewModelScope.launch { clubInfoLive.value = call { MessageRepository.apiService.joinedClubs(null) } }
    }

    /** The own user again from the backend; a good answer also replaces the stored login user. */
    fun refreshLocalUser() {
        viewModelScope.launch {
            val resp = call { MessageRepository.apiService.userInfo(null) }
            if (resp.isSuccess && resp.data != null) SpUtils.putObject(resp.data, "key_sp_login_user")
            refreshedUserLive.value = resp
        }
    }

    /** Joins a club; the own clubs after it go to joinedClubsLive. */
    fun addKknClub(clubId: String?) {
        viewModelScope.launch { joinedClubsLive.value = call { MessageRepository.apiService.joinClub(clubId) } }
    }

    /** Another user's clubs, to clubListLive (nothing on failure). */
    suspend fun loadClubList(userId: String) {
        call { MessageRepository.apiService.joinedClubs(userId) }.data?.let { clubListLive.value = it }
    }

    /** Another user's profile, to userInfoLive (nothing on failure). */
    fun loadUser(userId: String) {
        viewModelScope.launch {
            call { MessageRepository.apiService.userInfo(userId) }.data?.let { userInfoLive.value = it }
        }
    }

    /**
     * Pairs the delete outcome with the list position it refers to.
     */
    data class DeleteMomentResultData(
        val success: Boolean,
        val position: Int,
    )
}
