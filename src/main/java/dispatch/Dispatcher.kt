/*
 * The private-chat row's dispatcher handle (PrivateMessageViewHolder.dispatcher, built with kind
 * 0); nothing reads it beyond its kind.
 */
package dispatch

class Dispatcher(val kind: Int)
