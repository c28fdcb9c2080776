package timeutils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time rows of the message lists: a row shows its time when it is the first row, or when more
 * than five minutes passed since the row before; formatTime gives "HH:mm" today, "昨天 HH:mm",
 * "M月d日 HH:mm" this year and "yyyy年M月d日 HH:mm" before. Timestamps are in milliseconds.
 */
object MessageTimeUtils {
    private const val INTERVAL = 5 * 60 * 1000L

    fun needShowTime(position: Int, timestamp: Long?, previousTimestamp: Long?): Boolean {
        if (timestamp == null) return false
        if (position == 0 || previousTimestamp == null) return true
        return timestamp - previousTimestamp > INTERVAL
    }

    fun formatTime(timestamp: Long): String {
        val date = Date(timestamp)
        val then = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        fun sameDay(a: Calendar, b: Calendar) =
            a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameDay(then, now) -> "HH:mm"
            sameDay(then, yesterday) -> "'昨天' HH:mm"
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "M月d日 HH:mm"
            else -> "yyyy年M月d日 HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
