/*
 * One entry of BaseMultiAdapter's list: the row type that picks its MultiItemViewDelegate, and the
 * data that delegate binds (replaceable in place). Also imported as listitem./item./adapteritem.
 */
package multiitem

class ChatListItem(val type: Int, var data: Any)
