/*
 * Screens the newer pages start by a named entry instead of a class literal. The profile page's
 * "post a moment" button names ContactsCaptureActivity: the moment editor.
 */
package com.calvitia.ahh.utils

import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity

object ActivityClass {
    object YourActivity {
        val ContactsCaptureActivity: Class<*> = EditTrendsActivity::class.java
    }
}
