/*
 * Lazily supplies the host activity's default view model factory; calling it throws if the
 * fragment is detached.
 */
package com.calvitia.ahh.chat.ui.fragment

import androidx.fragment.app.Fragment

private fun ActivityViewModelFactoryProvider(fragment: Fragment) =
    { fragment.requireActivity().defaultViewModelProviderFactory }
