/*
 * Base fragment that records in pageState which page callback ran last, so overrides must call
 * super to keep it current.
 */
package com.calvitia.module.baselibrary.ui.fragment

import com.calvitia.ahh.model.wrap.SwitchPageData

open class BasePageFragment: BaseFragment() {

    var pageState = "none"

    open fun onPageCreate(data: SwitchPageData){
        pageState = "create"
    }

    open fun onPageRepeat(data: SwitchPageData){
        pageState = "repeat"
    }

    open fun onPageResume(){
        pageState = "resume"
    }
}
