/*
 * What MixBarMoreAndEmojiFragment reports through onEventCallback (its callers read no member).
 */
package event

class MixBarEvent
