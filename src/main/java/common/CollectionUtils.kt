/*
 * Small helpers the newer pages import under common./a6.: the attribute set of MailboxGridLayout
 * (span, spacings, square cells) and a one-element list.
 */
package common

import com.calvitia.ahh.R

object CollectionUtils {
    /** Indices: 0 horizontal spacing, 1 square cells, 2 span, 3 vertical spacing. */
    @JvmField
    val MAILBOX_GRID_LAYOUT_ATTRS: IntArray = R.styleable.MailboxGridLayout

    @JvmStatic
    fun <T> toList(item: T): ArrayList<T> = arrayListOf(item)
}
