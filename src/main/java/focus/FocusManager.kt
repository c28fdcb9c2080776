package focus

/**
 * The ids of the senders the user's attention is drawn to (new friends and strangers with unread
 * messages), kept in five sets; the unread count is the number of distinct ids in them. Cleared on
 * logout.
 */
class FocusManager private constructor() {
    val firstSet: MutableSet<String> = LinkedHashSet()
    val secondSet: MutableSet<String> = LinkedHashSet()
    val thirdSet: MutableSet<String> = LinkedHashSet()
    val fourthSet: MutableSet<String> = LinkedHashSet()
    val fifthSet: MutableSet<String> = LinkedHashSet()

    private fun all(): Set<String> = firstSet + secondSet + thirdSet + fourthSet + fifthSet

    fun isFocused(id: String?): Boolean = id != null && id in all()

    fun getUnreadCount(): Int = all().size

    companion object {
        private val INSTANCE = FocusManager()

        @JvmStatic
        fun getInstance(): FocusManager = INSTANCE
    }
}
