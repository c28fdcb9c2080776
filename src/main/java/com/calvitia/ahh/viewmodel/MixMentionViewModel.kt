/*
 * Holds one MentionHelper that lives as long as this ViewModel.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.ViewModel
import la.MentionHelper

class MixMentionViewModel : ViewModel() {
    val mentionHelper = MentionHelper()
}
