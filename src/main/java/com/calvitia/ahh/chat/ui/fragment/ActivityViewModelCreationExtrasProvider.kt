/*
 * Lazily supplies the host activity's default creation extras; calling it throws if the fragment
 * is detached.
 */
package com.calvitia.ahh.chat.ui.fragment

import androidx.fragment.app.Fragment

private fun ActivityViewModelCreationExtrasProvider(fragment: Fragment) =
    { fragment.requireActivity().defaultViewModelCreationExtras }
