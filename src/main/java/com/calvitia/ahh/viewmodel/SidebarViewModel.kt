/*
 * Holds sidebar LiveData: the list of stranger questions and the list of sidebar items, which may
 * be null.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvitia.ahh.model.message.SidebarModel
import com.calvitia.ahh.model.message.StrangerMessageModel

class SidebarViewModel : ViewModel() {
    //陌生人提问
    val strangerMessages = MutableLiveData<List<StrangerMessageModel>>()
    //侧边栏内容
    val sidebarItems = MutableLiveData<List<SidebarModel>?>()
}
