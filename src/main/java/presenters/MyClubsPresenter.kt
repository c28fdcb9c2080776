/*
 * MyClubsActivity's presenter: holds the club service the screen joins clubs through.
 */
package presenters

import com.calvitia.module.baselibrary.presenter.BasePresenter
import contract.MyClubsView

class MyClubsPresenter(var clubService: ClubService) : BasePresenter<MyClubsView>()
