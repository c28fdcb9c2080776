/*
 * Shows the user's club tags in a grid, either as a bottom-anchored dialog-styled window or as a
 * full-screen page, depending on dialogMode. While fewer than ten clubs are shown, a sentinel add
 * item sits at the end of the grid. interestList is the one list shared by the tag adapter and
 * every handler: picker results add or replace entries, a successful join inserts a club, and
 * quitting removes one, each followed by notifyDataChanged. On finish and destroy, the list
 * without the sentinel is handed back to the caller as the result.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import clubs.ClubTagAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.IntroSelfLayoutBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import contract.MyClubsView
import com.calvitia.module.baselibrary.widgets.DialogBuilder
import presenters.AddClubObserver
import presenters.ClubService
import presenters.MyClubsPresenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

@Route(path = "/usercenter/intro_self")
class MyClubsActivity : BaseMvpActivity<MyClubsPresenter>(), MyClubsView {
    /**
     * Must be non-null by onCreate, since every access uses !! and throws otherwise. Every handler
     * changes this list in place.
     */
    @JvmField
    @Autowired
    var interestList: ArrayList<ClubInfo>? = null

    @JvmField
    @Autowired
    var dialogMode: Boolean = true

    /**
     * Built on first access, which is setContentView in onCreate. dialogMode is read at that
     * moment to decide whether the root fits system windows, so it must already be set then.
     */
    val binding: IntroSelfLayoutBinding by lazy {
        IntroSelfLayoutBinding.inflate(layoutInflater).apply {
            saveBtn.setOnClickListener { finish() }
            mCancelTv.setOnClickListener { finish() }
            if (!dialogMode) {
                root.fitsSystemWindows = true
            }
        }
    }

    /**
     * Builds the presenter by hand from the app component's lifecycle provider and context, each
     * checked for null, plus the club service. The view is attached last.
     */
    override fun injectComponent() {
        val component = activityComponent
        val presenter = MyClubsPresenter(ClubService.create())
        val lifecycleProvider = component.lifecycleProvider()
        requireNotNull(lifecycleProvider)
        BasePresenter_MembersInjector.injectLifecycleProvider(presenter, lifecycleProvider)
        val context = component.context()
        requireNotNull(context)
        BasePresenter_MembersInjector.injectMContext(presenter, context)
        mPresenter = presenter
        presenter.view = this
    }

    override fun hideLoading() {}

    /** The newer base screen's window animation by type; 4 = the bottom sheet's, entering from below. */
    private fun setAnimationType(type: Int) {
        if (type == 4) overridePendingTransition(R.anim.bottom_in, R.anim.top_out)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun onDestroy() {
        saveInterestList()
        super.onDestroy()
    }

    /**
     * saveInterestList runs before super.finish so the result is set while it can still reach the
     * caller. In dialog mode, the top_in/bottom_out pair replaces the default exit animation.
     */
    override fun finish() {
        saveInterestList()
        super.finish()
        if (dialogMode) {
            overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
        }
    }

    /**
     * 返回去掉添加项后的标签列表
     */
    fun saveInterestList() {
        // Copies every entry whose name is not the sentinel into a fresh list, so [A, B, sentinel]
        // yields [A, B]. The stored list keeps its sentinel.
        val intent = Intent()
        val list = ArrayList<ClubInfo>()
        for (i in interestList!!.indices) {
            if (!interestList!![i].interestName.contentEquals("add____\$%^")) {
                list.add(interestList!![i])
            }
        }
        intent.putExtra("interestList", list)
        setResult(RESULT_OK, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance()
        ARouter.getInstance().inject(this)
        // The theme is chosen before super.onCreate because the window is set up from it there.
        setTheme(if (dialogMode) R.style.AhhDialogStyle else R.style.AppTheme)
        super.onCreate(savedInstanceState)
        if (dialogMode) {
            val mWidth = ScreenUtils.getScreenWidth(this)
            // The dialog window spans the full screen width and the screen height minus the status
            // bar, and is anchored to the bottom.
            val mHeight = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this)
            window.setLayout(mWidth, mHeight)
            window.setGravity(Gravity.BOTTOM)
            setAnimationType(4)
        } else {
            StatusBarUtil.statusBarLightMode(this)
            StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent)
        }
        setContentView(binding.root)
        // 不足 10 个时在末尾放一个添加项
        if (interestList!!.size < 10) interestList!!.add(ClubInfo("add____\$%^"))
        // Three columns fit after 20dp outer margins on each side and two 10dp gaps. On a 1080px
        // screen at density 3, the width is (1080 - 120 - 60) / 3 = 300px and the height is 300 *
        // 158 / 212 = 223px after integer division.
        val mItemWidth = (ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(20f) * 2 - DensityUtils.dp2px(10f) * 2) / 3
        val mItemHeight = mItemWidth * 158 / 212
        val adapter = ClubTagAdapter(
            this,
            mItemWidth,
            mItemHeight,
            interestList
        )
        binding.mineTagLay.adapter = adapter
        binding.mineTagLay.setOnTagClickListener { _, position, _ ->
            // A club's card asks whether to quit it; the add item has no club to quit.
            if (!interestList!![position].interestName.contentEquals("add____\$%^")) onQuitClub(position)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 2009) {
                data?.let {
                    // Membership uses ClubInfo equality, so an equal club already in the grid only
                    // triggers a toast. Otherwise the join request runs off the main thread and
                    // AddClubObserver receives its outcome with the chosen club.
                    val result = data.getSerializableExtra("data") as ClubInfo?
                    if (interestList!!.contains(result)) {
                        ToastUtil.show(getString(R.string.tag_exist_tip))
                    } else {
                        val clubPresenter = mPresenter!!
                        if (result != null) {
                            clubPresenter.clubService.addClub(result.id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(AddClubObserver(clubPresenter, clubPresenter.view, result))
                        }
                    }
                }
            } else if (requestCode == 2010) {
                data?.let {
                    // Replaces the whole list with the returned one and re-adds the sentinel when
                    // there are fewer than ten entries. A missing extra throws at result!!.
                    val result =
                        it.getSerializableExtra("interest_list") as ArrayList<ClubInfo>?
                    interestList!!.clear()
                    interestList!!.addAll(result!!)
                    if (result.size < 10) interestList!!.add(
                        ClubInfo("add____\$%^")
                    )
                    binding.mineTagLay.adapter.notifyDataChanged()
                }
            }
        }
    }

    override fun onQuitClub(position: Int) {
        DialogBuilder(this).apply {
            builder()
            setTitle(getString(R.string.quit_club_delete_dialog_title))
            setContent(getString(R.string.quit_club_delete_dialog_content))
            addButton(
                getString(R.string.quit_club_delete_clear),
                R.style.DialogButtonRed,
            ) {
                // The club leaves the grid once the server confirms the quit.
                val club = interestList!![position]
                mPresenter!!.clubService.quitClub(club.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            interestList!!.remove(club)
                            binding.mineTagLay.adapter.notifyDataChanged()
                        } else ToastUtil.show("退出失败")
                    }, { ToastUtil.show("退出失败") })
            }
            addButton(getString(R.string.quit_club_delete_cancel), 0) {
            }
        }.show()
    }

    override fun onAddClubResult(
        interestEntity: ClubInfo,
        addSuccess: Boolean
    ) {
        // With 9 clubs plus the sentinel, the size is 10, so the sentinel is dropped and the new
        // club appended, leaving 10 clubs and no add item. With 5 clubs plus the sentinel (size
        // 6), the club is inserted at index 5, ahead of the sentinel.
        if (addSuccess) {
            if (interestList!!.size == 10) {
                interestList!!.removeAt(interestList!!.size - 1)
                interestList!!.add(interestEntity)
            } else interestList!!.add(interestList!!.size - 1, interestEntity)
            binding.mineTagLay.adapter?.notifyDataChanged()
            DialogBuilder(this).apply {
                builder()
                setTitle(getString(R.string.join_club_success_title))
                setContent(getString(R.string.join_club_success_content))
                addButton(getString(R.string.join_club_success_cancel), 0) {
                }
                addButton(
                    getString(R.string.join_club_success_invite), 0
                ) {
                    RouteUtils.goToClubInvite(
                        this@MyClubsActivity,
                        clubId = interestEntity.id,
                        clubName = interestEntity.interestName,
                        clubLogo = null
                    )
                }
                show()
            }
            // Subscribers are notified only after a successful join; a failed join shows just a
            // toast.
            EventBus.getDefault().post(EventMessage<Any?>(2, null, null))
        } else ToastUtil.show("添加失败")
    }
}
