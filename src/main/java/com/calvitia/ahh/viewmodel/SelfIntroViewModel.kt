/*
 * Holds self-intro screen state: an ApiService built with a MentionHelper, the application
 * instance, and LiveData for the user and save status.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvitia.ahh.AhhApplication
import com.calvitia.ahh.model.UserInfo
import repository.MessageRepository

class SelfIntroViewModel : ViewModel() {

    val apiService = MessageRepository.apiService
    val application = AhhApplication.getInstance()

    val userInfo = MutableLiveData<UserInfo>()
    val isSaved = MutableLiveData<Boolean>()
}
