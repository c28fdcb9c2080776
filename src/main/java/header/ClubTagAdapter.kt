/*
 * The club tags of a profile header (ProfileHeaderView): one rounded text tag per club name; the
 * marker item (interestType "add____$%^") that the owner's header appends shows as "+".
 */
package header

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvitia.ahh.R
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ClubTagAdapter(clubs: List<ClubInfo>, private val view: View) : TagAdapter<ClubInfo>(clubs) {
    override fun getView(parent: FlowLayout, position: Int, club: ClubInfo): View {
        return TextView(view.context).apply {
            text = if (club.interestType == "add____$%^") "+" else club.interestName
            gravity = Gravity.CENTER
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.ahh_text_black))
            val h = DensityUtils.dp(10)
            val v = DensityUtils.dp(4)
            setPadding(h, v, h, v)
        }
    }
}
