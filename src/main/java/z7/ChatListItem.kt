/*
 * One entry of MsgReceiverInfoView's row: its kind (sender, receiver, direction icon, club
 * label) and what it shows (a UserInfo, a drawable id or a label).
 */
package z7

data class ChatListItem(val kind: Int, val value: Any)
