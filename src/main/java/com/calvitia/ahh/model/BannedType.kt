/*
 * Groups the ban-type strings as const vals, which are inlined wherever they are used.
 */
package com.calvitia.ahh.model

object BannedType {
  const val MOMENT = "moment_send"
  const val MESSAGE = "message_send"
  const val LOGIN = "login"
  const val NONE = "none"
}
