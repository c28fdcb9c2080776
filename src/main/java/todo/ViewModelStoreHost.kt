package todo

import androidx.lifecycle.ViewModelStore

/**
 * Something that holds a ViewModelStore for a todo dialog's view models.
 */
interface ViewModelStoreHost {
    val viewModelStore: ViewModelStore
}
