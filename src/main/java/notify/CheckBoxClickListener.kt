/*
 * The new-friend header's notification switch (case 1): the header's data follows the switch.
 */
package notify

import android.content.Context
import android.view.View
import com.calvitia.ahh.databinding.ViewNewFriendTitleBinding
import com.calvitia.ahh.model.contact.ContactTitleData

class CheckBoxClickListener(
    private val context: Context,
    private val data: ContactTitleData,
    private val binding: ViewNewFriendTitleBinding,
    private val case: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (case == 1) data.notifyOpen = binding.notiSwitchStranger.isChecked
    }
}
