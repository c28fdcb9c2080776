/*
 * Lazily supplies the host activity's ViewModelStore; calling it throws if the fragment is
 * detached.
 */
package com.calvitia.ahh.chat.ui.fragment

import androidx.fragment.app.Fragment

private fun ActivityViewModelStoreProvider(fragment: Fragment) =
    { fragment.requireActivity().viewModelStore }
