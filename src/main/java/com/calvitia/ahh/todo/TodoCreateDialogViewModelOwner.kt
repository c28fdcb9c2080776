/*
 * Adapts a ViewModelStoreHost to ViewModelStoreOwner by reading the host's viewModelStore on every
 * access.
 */
package com.calvitia.ahh.todo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import todo.ViewModelStoreHost

/**
 * Exposes the view model store held by [owner] as a [ViewModelStoreOwner].
 */
class TodoCreateDialogViewModelOwner(val owner: ViewModelStoreHost) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
        get() = owner.viewModelStore
}
