/*
 * The callback type of MixChatTagView's `callback` field (the tag only ever clears it).
 */
package e9

interface MixChatTagCallback
