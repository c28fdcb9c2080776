/*
 * Holds one nullable LiveData flag named isIntroduced.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserIntroduceViewModel : ViewModel() {

    val isIntroduced = MutableLiveData<Boolean?>()

}
