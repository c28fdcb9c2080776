/*
 * The club grid of MyClubsActivity: one fixed-size card per club with its name, and the add item
 * (the entry named "add____$%^" that the screen keeps at the end while it has fewer than ten
 * clubs) shown as "+".
 */
package clubs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvitia.ahh.R
import com.calvitia.ahh.model.ClubInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ClubTagAdapter(
    private val context: Context,
    private val itemWidth: Int,
    private val itemHeight: Int,
    clubs: List<ClubInfo>?
) : TagAdapter<ClubInfo>(clubs) {

    override fun getView(parent: FlowLayout, position: Int, club: ClubInfo): View {
        return TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(itemWidth, itemHeight)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.common_item_bg)
            text = if (club.interestName == "add____\$%^") "+" else club.interestName
        }
    }
}
