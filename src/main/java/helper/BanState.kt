/*
 * The end times of the current user's bans on sending messages and moments, as the tag shows them
 * ("" when there is no ban). MixChatFragmentKt.showBans sets them.
 */
package helper

object BanState {
    var messageBanTime = ""
    var momentBanTime = ""
}
