/*
 * The view of MyClubsActivity's presenter: a club to quit at a grid position, and the outcome of
 * joining a club.
 */
package contract

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface MyClubsView : BaseView {
    fun onQuitClub(position: Int)
    fun onAddClubResult(interestEntity: ClubInfo, addSuccess: Boolean)
}
