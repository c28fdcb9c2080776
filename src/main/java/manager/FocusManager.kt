package manager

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

    /** The ids a private chat drops once it is opened (the first set). */
    val pendingUserIds: MutableSet<String> get() = firstSet

    /** Called with the unread count by [notifyChanged]. */
    val listeners: MutableList<(Int) -> Unit> = ArrayList()

    private fun all(): Set<String> = firstSet + secondSet + thirdSet + fourthSet + fifthSet

    fun notifyChanged() = listeners.toList().forEach { it(getUnreadCount()) }

    fun isFocused(id: String?): Boolean = id != null && id in all()

    fun getUnreadCount(): Int = all().size

    companion object {
        private val INSTANCE = FocusManager()

        @JvmStatic
        fun getInstance(): FocusManager = INSTANCE
    }
}
