/*
 * Edits a matching request as a list of sectioned rows (requirements, extra, user info) under a
 * header with role buttons and a purpose field, then sends it as a JSON chat message. Input comes
 * from ARouter extras: either a chat message, whose template is then fetched by the presenter, or
 * a saved purpose plus form. Both are rebuilt into mDataList, which backs the adapter. Row taps
 * open editor screens through request codes, and onActivityResult writes each result back at
 * mCurrentSelectedPosition, so that field must be set before any launch. Saving opens a share
 * screen, and an OK result sends the form; leaving by title or back stores a draft instead.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.MatchingSectionEntity
import com.calvitia.ahh.chat.injection.component.DaggerMatchingComponent
import com.calvitia.ahh.chat.injection.module.MatchingModule
import com.calvitia.ahh.chat.presenter.EditMatchingRequestPresenter
import com.calvitia.ahh.chat.presenter.view.EditMatchingRequestView
import com.calvitia.ahh.chat.ui.adapter.EditMatchingRequestAdapter
import com.calvitia.ahh.chat.utils.XMPPConvertUtils
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand
import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.DiskCacheManager
import com.calvitia.module.baselibrary.utils.FileUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.PhotoFromAlbumUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment
import com.calvitia.module.baselibrary.widgets.AhhActionSheetItem
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_edit_matching_request.*
import kotlinx.android.synthetic.main.edit_matching_request_head_lay.view.*
import java.io.File
import java.io.Serializable

/**
 * Implements EditMatchingRequestView so the presenter, injected in injectComponent, can deliver
 * the fetched template through onRequestPurposeResponseEntity.
 */
class EditMatchingRequestActivity : BaseMvpActivity<EditMatchingRequestPresenter>(), EditMatchingRequestView {
  /**
   * Filled by ARouter.inject from the "ahhMessageEntity" extra and left uninitialized when absent,
   * which is why the code checks isInitialized before each use.
   */
  @Autowired(name = "ahhMessageEntity")
  lateinit var mAhhMessageEntity: AhhMessageEntity

  /**
   * The purpose template whose per-role entries supply rows. It is replaced by the purpose search
   * result and by the presenter callback.
   */
  @Autowired(name = "purposeResponseEntity")
  lateinit var mPurposeResponseEntity: PurposeResponseEntity

  /**
   * A previously built form. When it is present together with a purpose, rows come from it through
   * refreshData, and the header locks role and purpose to its values.
   */
  @Autowired(name = "submitFormMatchingExtraEntitiy")
  lateinit var mSubmitFormMatchingExtraEntitiy: SubmitFormMatchingExtraEntitiy

  private lateinit var mAdapter: EditMatchingRequestAdapter
  private lateinit var mHeaderView: View
  /**
   * Index into mDataList of the row being edited or extended. onActivityResult and the upload
   * callbacks read it, so it must still point at the same row when the result arrives.
   */
  private var mCurrentSelectedPosition: Int? = null

  /**
   * Each screen is launched with one of these codes, and onActivityResult branches on it to decide
   * how the returned data is applied.
   */
  private val kRequestCodePurpose = 2001
  private val kRequestCodeControl = 2002
  private val kRequestCodeAddControl = 2003
  private val kRequestCodeCameraPermission = 2004
  private val kRequestCodeOpenAlbumPermission = 2005
  private val kRequestCodeOpenCamera = 2006
  private val kRequestCodeOpenAlbum = 2007
  private val kRequestCodeShowShareView = 2008

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtil.statusBarLightMode(this)
    StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
    setContentView(R.layout.activity_edit_matching_request)
    // Injection must run before configViews, because initAdapter calls refreshHeaderView, which
    // reads the injected entities.
    ARouter.getInstance().inject(this)
    configViews()

    // The outer branch is taken when no message was passed or when a purpose was passed. Inside
    // it, rows are rebuilt only if a saved form also exists. The else branch covers a message
    // without a purpose: a skeleton is shown and the template is requested.
    if (!this::mAhhMessageEntity.isInitialized || this::mPurposeResponseEntity.isInitialized) {
      if (this::mPurposeResponseEntity.isInitialized && this::mSubmitFormMatchingExtraEntitiy.isInitialized) {
        refreshData()
        // False keeps the mRoleIndex that refreshHeaderView takes from the saved form's role
        // instead of recomputing it from the template.
        refreshHeaderView(false)
        mAdapter.notifyDataSetChanged()
        refreshSaveButtonState()
      }
    } else {
      refreshHeaderView(true)
      refreshView()
      val robotMessageEntity = mAhhMessageEntity.getRobotMessageEntity()
      // return@run skips the request when the message result has no template_seq, leaving only the
      // skeleton rows.
      run {
        mPresenter.requestTemplateBySeq((robotMessageEntity.result as Map<String, String>).get("template_seq")?:return@run)
      }
    }
  }

  override fun injectComponent() {
    // Dagger builds the component and injects mPresenter; setView then connects the presenter's
    // callbacks to this view.
    DaggerMatchingComponent.builder()
        .activityComponent(activityComponent)
        .matchingModule(MatchingModule())
        .build()
        .inject(this)
    mPresenter.setView(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results are dropped, so closing a picker leaves the form unchanged.
    if (resultCode != Activity.RESULT_OK)
      return

    if (requestCode == kRequestCodePurpose) {
      if (data != null) {
        // A new purpose may reset the role in refreshHeaderView(true): several roles reset it to
        // -1, a single role selects it. refreshView then rebuilds all rows, discarding values
        // already entered.
        mPurposeResponseEntity = data.getSerializableExtra("template") as PurposeResponseEntity
        refreshHeaderView(true)
        refreshView()
        refreshSaveButtonState()
      }
    } else if (requestCode == kRequestCodeControl) {
      if (data != null) {
        val control = data.getSerializableExtra("control") as ControlEntity
        // The edited row is replaced in place by a new entity wrapping the returned control.
        mDataList[mCurrentSelectedPosition!!] = MatchingSectionEntity(control)
        mAdapter.notifyDataSetChanged()
        refreshSaveButtonState()
      }
    } else if (requestCode == kRequestCodeAddControl) {
      if (data != null) {
        val control = data.getSerializableExtra("control") as ControlEntity
        // The new control goes at the end of the tapped row's section, before any images row. The
        // scan stops at the first header or images row after the tapped one and inserts there. For
        // example, with [H-req, A, H-extra, images] and position 0, the scan passes A and inserts
        // at 2. If the scan reaches the last row without a stop, the control is appended after it.
        if (mCurrentSelectedPosition == null || mCurrentSelectedPosition!! != mDataList.size - 1) {
          for (i in mCurrentSelectedPosition!! + 1 until mDataList.size) {
            val entity = mDataList[i]
            if (entity.isHeader || entity.t!!.type == "images") {
              mDataList.add(i, MatchingSectionEntity(control))
              mAdapter.notifyDataSetChanged()
              break
            } else if (i == mDataList.size - 1) {
              mDataList.add(i + 1, MatchingSectionEntity(control))
              mAdapter.notifyDataSetChanged()
              break
            }
          }
        } else {
          // The tapped row is the last row, so the control is simply appended after it.
          mDataList.add(mCurrentSelectedPosition!! + 1, MatchingSectionEntity(control))
          mAdapter.notifyDataSetChanged()
        }
        refreshSaveButtonState()
      }
    } else if (requestCode == kRequestCodeOpenCamera) {
      val path: String
      // From N on, uri is a FileProvider content URI whose path is not the file path, so the File
      // kept in cameraSavePath is used. Earlier versions use the file URI's path directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        path = BitmapUtil.compressImage(this, cameraSavePath.toString())
      } else {
        path = BitmapUtil.compressImage(this, uri?.encodedPath)
      }
      // The compressed copy is uploaded, and uploadFile deletes it afterwards.
      uploadFile(path)

    } else if (requestCode == kRequestCodeOpenAlbum) {
      // The picked content URI is resolved to a file path, compressed, and uploaded into the row
      // at mCurrentSelectedPosition.
      val path = BitmapUtil.compressImage(this, PhotoFromAlbumUtils.getRealPathFromUri(this, data!!.data))
      uploadFile(path)
    } else if (requestCode == kRequestCodeShowShareView) {
      // An OK result from the share screen is the only path that sends the form.
      send()
    }
  }

  override fun onRequestPurposeResponseEntity(purposeResponseEntity: PurposeResponseEntity?) {
    // A null template leaves the form untouched.
    if (purposeResponseEntity != null) {
      mPurposeResponseEntity = purposeResponseEntity
      refreshHeaderView(true)
      refreshView()
    }
  }

  /**
   * Shows loading and uploads the file. On success, the object key is appended to the value list
   * of the row at mCurrentSelectedPosition, starting a new list when the value is null. The
   * adapter refresh goes through runOnUiThread, so it works whichever thread the callback runs on.
   * The local file is deleted on both success and failure.
   */
  private fun uploadFile(filePath: String) {
    mPresenter.showLoading()
    OssFileManager.getInstance().uploadFile(filePath, object : OssFileManager.OssTransferListener {
      override fun onProgress(objectKey: String?, currentSize: Long, totalSize: Long) {

      }

      override fun onSuccess(objectKey: String?) {
        mPresenter.hideLoading()
        if (objectKey != null) {
          val entity = mDataList[mCurrentSelectedPosition!!]
          // An existing value is reused and cast as a mutable string list, so earlier keys stay
          // and the new key is added at the end.
          val values = if (entity.t!!.value == null) ArrayList<String>() else entity.t!!.value as MutableList<String>
          values.add(objectKey)
          entity.t!!.value = values
          mDataList[mCurrentSelectedPosition!!] = entity
          runOnUiThread {
            mAdapter.notifyDataSetChanged()
          }
          FileUtils.deleteFile(filePath)
        }
      }

      override fun onFailure(objectKey: String?) {
        mPresenter.hideLoading()
        runOnUiThread { Toast.makeText(this@EditMatchingRequestActivity, "上传图片失败", Toast.LENGTH_SHORT).show() }
        FileUtils.deleteFile(filePath)
      }
    })
  }

  /**
   * The same list instance is handed to the adapter, so every change here must be followed by
   * notifyDataSetChanged. Each section header row carries its key as type and is followed by its
   * control rows; buildSubmitFormMatchingExtraEntitiy depends on this order.
   */
  private val mDataList = mutableListOf<MatchingSectionEntity>()

  /**
   * Rebuilds the rows from the saved form in a fixed section order. The extra section always ends
   * up with an images row; an empty one is added when the form had none.
   */
  private fun refreshData() {
    mDataList.clear()

    val requireHeader = MatchingSectionEntity(true, "要求", "(作为筛选信息)", "requirements")
    mDataList.add(requireHeader)
    for (control in mSubmitFormMatchingExtraEntitiy.getRequirements()) {
      val entity = MatchingSectionEntity(control)
      mDataList.add(entity)
    }

    val extraHeader = MatchingSectionEntity(true, "补充信息", "(不作为筛选信息)", "extra")
    mDataList.add(extraHeader)

    var hasImagesControl = false
    for (control in mSubmitFormMatchingExtraEntitiy.getExtra()) {
      val entity = MatchingSectionEntity(control)
      mDataList.add(entity)
      if (control.type == "images") {
        hasImagesControl = true
      }
    }
    if (!hasImagesControl) {
      mDataList.add(MatchingSectionEntity(ControlEntity.buildEmptyImageControl()))
    }

    val userInfoHeader = MatchingSectionEntity(true, "我的信息", "(作为筛选信息)", "user_info")
    mDataList.add(userInfoHeader)
    for (control in mSubmitFormMatchingExtraEntitiy.getUserInfoControlList()) {
      val entity = MatchingSectionEntity(control)
      mDataList.add(entity)
    }
  }

  /**
   * -1 means no role is chosen. 0, 1 and 2 match the role strings in the template and key its
   * templates map, and the value is sent as the form's role.
   */
  private var mRoleIndex = -1;

  /**
   * Rebuilds the rows from the purpose template for mRoleIndex. A template with no roles leaves
   * the list empty. With role -1, only headers and an empty images row appear. With a role, the
   * templates entry keyed by that role supplies all three sections, and the extra section then
   * holds only the template's rows. Without a purpose, the same skeleton as role -1 is shown.
   */
  private fun refreshView() {
    mDataList.clear()

    if (this::mPurposeResponseEntity.isInitialized) {
      if (mPurposeResponseEntity.getTemplate().roles.size > 0) {
        val requireHeader = MatchingSectionEntity(true, "要求", "(作为筛选信息)", "requirements")
        mDataList.add(requireHeader)
        if (mRoleIndex != -1) {
          for (control in (mPurposeResponseEntity.getTemplate().templates!![mRoleIndex.toString()]!!).getRequirements()) {
            val entity = MatchingSectionEntity(control)
            mDataList.add(entity)
          }
        }
        val extraHeader = MatchingSectionEntity(true, "补充信息", "(不作为筛选信息)", "extra")
        mDataList.add(extraHeader)
        if (mRoleIndex != -1) {
          for (control in (mPurposeResponseEntity.getTemplate().templates!![mRoleIndex.toString()]!!).getExtra()) {
            val entity = MatchingSectionEntity(control)
            mDataList.add(entity)
          }
        } else {
          mDataList.add(MatchingSectionEntity(ControlEntity.buildEmptyImageControl()))
        }

        val userInfoHeader = MatchingSectionEntity(true, "我的信息", "作为筛选信息", "user_info")
        mDataList.add(userInfoHeader)
        if (mRoleIndex != -1) {
          for (control in (mPurposeResponseEntity.getTemplate().templates!![mRoleIndex.toString()]!!).getUserInfoControlList()) {
            val entity = MatchingSectionEntity(control)
            mDataList.add(entity)
          }
        }
      }
    } else {
      val requireHeader = MatchingSectionEntity(true, "要求", "(作为筛选信息)", "requirements")
      mDataList.add(requireHeader)
      val extraHeader = MatchingSectionEntity(true, "补充信息", "(不作为筛选信息)", "extra")
      mDataList.add(extraHeader)
      mDataList.add(MatchingSectionEntity(ControlEntity.buildEmptyImageControl()))
      val userInfoHeader = MatchingSectionEntity(true, "我的信息", "(作为筛选信息)", "user_info")
      mDataList.add(userInfoHeader)
    }

    // Calls made before initAdapter skip the refresh, since the adapter reads mDataList when it is
    // created.
    if (this::mAdapter.isInitialized) {
      mAdapter.notifyDataSetChanged()
      // The rebuilt rows are empty again: the form can't be saved until they are filled.
      refreshSaveButtonState()
    }
  }

  private fun configViews() {
    initTitleBar()
    initAdapter()
    // The button only opens the share screen; sending waits for its OK result.
    mSaveBtn.setOnClickListener {
      showShareFragment()

    }
  }

  override fun finish() {
    super.finish()
  }

  private fun initTitleBar() {
    // The back arrow follows the same draft-and-finish path as the system back key.
    mTitleBar.setLeftClickListener {
      showIfSaveDialog()
    }
    mTitleBar.setTitle("说详细点")
    mTitleBar.setActionTextColorResource(R.color.action_grey)
    mTitleBar.addAction(object : TitleBar.ImageTextAction("历史", R.drawable.matching_request_history) {
      override fun performAction(view: View?) {
        ARouter.getInstance()
            .build("/chat/history_record")
            .navigation(this@EditMatchingRequestActivity)
      }
    })
  }

  /**
   * Shows no dialog. When a message was passed, it saves a draft and then finishes; otherwise it
   * just finishes.
   */
  private fun showIfSaveDialog() {
    if (!this::mAhhMessageEntity.isInitialized || mAhhMessageEntity == null) {
      finish()
    } else {
      saveDraft()
      finish()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Runs after super.onBackPressed and takes the same draft path as the title bar's back arrow.
    if (!this::mAhhMessageEntity.isInitialized || mAhhMessageEntity == null) {
      finish()
    } else {
      saveDraft()
      finish()
    }
  }

  /**
   * Template mode applies when no saved role exists and a purpose is set: each role button is
   * enabled if the template lists its code, and the purpose text is shown. With shouldChangeIndex
   * on a non-customed template, several roles reset the index to -1, while a single role selects
   * itself; for example, roles ["2"] with index -1 gives 2. Saved-form mode fixes the index from
   * the saved role, enables only that button and disables the purpose field.
   */
  private fun refreshHeaderView(shouldChangeIndex: Boolean) {
    if ((!this::mSubmitFormMatchingExtraEntitiy.isInitialized || mSubmitFormMatchingExtraEntitiy.role.isNullOrEmpty())
        && this::mPurposeResponseEntity.isInitialized) {
      mHeaderView.mRequireRoleView.isEnabled = mPurposeResponseEntity.getTemplate().roles.contains("1")
      mHeaderView.mServiceRoleView.isEnabled = mPurposeResponseEntity.getTemplate().roles.contains("2")
      mHeaderView.mNoneRoleView.isEnabled = mPurposeResponseEntity.getTemplate().roles.contains("0")
      mHeaderView.mSearchTv.text = mPurposeResponseEntity.getTemplate().purpose
      if (shouldChangeIndex && !mPurposeResponseEntity.getTemplate().isCustomed) {
        if (mPurposeResponseEntity.getTemplate().roles.size > 1) {
          mRoleIndex = -1
        } else if (mPurposeResponseEntity.getTemplate().roles.size == 1 && !mPurposeResponseEntity.getTemplate().roles.contains(mRoleIndex.toString())) {
          mRoleIndex = mPurposeResponseEntity.getTemplate().roles.get(0).toInt()
        }
      }
    } else if (this::mSubmitFormMatchingExtraEntitiy.isInitialized) {
      when (mSubmitFormMatchingExtraEntitiy.role) {
        "0" -> {
          mRoleIndex = 0
        }
        "1" -> {
          mRoleIndex = 1
        }
        "2" -> {
          mRoleIndex = 2
        }
        else -> {
        }
      }

      mHeaderView.mRequireRoleView.isEnabled = mRoleIndex == 1
      mHeaderView.mServiceRoleView.isEnabled = mRoleIndex == 2
      mHeaderView.mNoneRoleView.isEnabled = mRoleIndex == 0
      mHeaderView.mSearchTv.text = mSubmitFormMatchingExtraEntitiy.purpose
      mHeaderView.mSearchTv.isEnabled = false
    }
    // Selection follows mRoleIndex in every mode, including when neither entity is set.
    mHeaderView.mRequireRoleView.isSelected = mRoleIndex == 1
    mHeaderView.mServiceRoleView.isSelected = mRoleIndex == 2
    mHeaderView.mNoneRoleView.isSelected = mRoleIndex == 0
  }

  private fun initAdapter() {
    mRecyclerView.layoutManager = LinearLayoutManager(this)
    // With no item animator, the frequent full-list refreshes redraw without change animations.
    mRecyclerView.setItemAnimator(null)

    mAdapter = EditMatchingRequestAdapter(mDataList)
    mRecyclerView.adapter = mAdapter

    mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
      val control = mDataList[position].t ?: return@OnItemClickListener
      mCurrentSelectedPosition = position

      // The row's type chooses the editor screen. Its result comes back under kRequestCodeControl
      // and replaces this row; other types open nothing.
      when (mDataList[position].t!!.type) {
        "txt-memo" -> {
          ARouter.getInstance().build("/chat/input_text")
              .withTransition(R.anim.bottom_in, R.anim.top_out)
              .withSerializable("control", control)
              .navigation(this, kRequestCodeControl)
        }
        "ss-gender" -> {
          ARouter.getInstance().build("/chat/single_picker")
              .withTransition(R.anim.bottom_in, R.anim.top_out)
              .withSerializable("control", control)
              .navigation(this, kRequestCodeControl)
        }
        "ms-topic" -> {
          ARouter.getInstance().build("/chat/mulit_select_two")
              .withTransition(R.anim.bottom_in, R.anim.top_out)
              .withSerializable("control", control)
              .navigation(this, kRequestCodeControl)
        }
      }
    })

    // The header is inflated and added before refreshHeaderView(true), because that method reads
    // the header's child views.
    mHeaderView = LayoutInflater.from(this).inflate(R.layout.edit_matching_request_head_lay, null)
    mAdapter.addHeaderView(mHeaderView)
    mHeaderView.invalidate()
    mHeaderView.mSearchTv.setOnClickListener {
      // The current purpose goes to the search screen; the chosen template returns under
      // kRequestCodePurpose.
      ARouter.getInstance().build("/chat/search_purpose")
          .withTransition(R.anim.bottom_in, R.anim.top_out)
          .withSerializable("template", mPurposeResponseEntity)
          .navigation(this, kRequestCodePurpose)
    }

    refreshHeaderView(true)

    mHeaderView.mRequireRoleView.setOnClickListener {
      // Only a change of role acts. refreshHeaderView(false) keeps the new index, then refreshView
      // rebuilds the rows for that role and drops entered values.
      if (mRoleIndex != 1) {
        mRoleIndex = 1
        refreshHeaderView(false)
        refreshView()
      }
    }

    mHeaderView.mServiceRoleView.setOnClickListener {
      if (mRoleIndex != 2) {
        mRoleIndex = 2
        refreshHeaderView(false)
        refreshView()
      }
    }

    mHeaderView.mNoneRoleView.setOnClickListener {
      if (mRoleIndex != 0) {
        mRoleIndex = 0
        refreshHeaderView(false)
        refreshView()
      }
    }

    // The three image delete icons map to indexes 0, 1 and 2 of the images row's value list.
    // Adding a condition or a picture first requires a role and a purpose.
    mAdapter.setOnItemChildClickListener { adapter, view, position ->
      val entity = mDataList[position]
      when (view.id) {
        R.id.pic_iv_one_delete_iv -> {
          showDeleteConfirmDialog(position, "删除", "确定删除这张图片吗？", 0)
        }
        R.id.pic_iv_two_delete_iv -> {
          showDeleteConfirmDialog(position, "删除", "确定删除这张图片吗？", 1)
        }
        R.id.pic_iv_three_delete_iv -> {
          showDeleteConfirmDialog(position, "删除", "确定删除这张图片吗？", 2)
        }
        R.id.mAddConditionTv -> {
          if (mRoleIndex == -1) {
            showChooseRoleFirstDialog("请先选择您的身份！！！")
            return@setOnItemChildClickListener
          }

          if (mHeaderView.mSearchTv.text.isNullOrEmpty()) {
            showChooseRoleFirstDialog("请先选择您的目的！！！")
            return@setOnItemChildClickListener
          }

          mCurrentSelectedPosition = position
          // Controls already in the tapped row's section, meaning rows after it up to the next
          // header or images row, are passed as excludes to the control picker.
          val excludeControls = mutableListOf<ControlEntity>()
          for (i in position + 1 until mDataList.size) {
            val e = mDataList[i]
            if (e.isHeader || e.t!!.type == "images") {
              break
            }
            excludeControls.add(e.t!!)
          }

          ARouter.getInstance().build("/chat/control_picker")
              .withTransition(R.anim.bottom_in, R.anim.top_out)
              .withSerializable("excludes", excludeControls as Serializable)
              .navigation(this, kRequestCodeAddControl)
        }
        R.id.pic_iv_add -> {
          if (mRoleIndex == -1) {
            showChooseRoleFirstDialog("请先选择您的身份！！！")
            return@setOnItemChildClickListener
          }

          if (mHeaderView.mSearchTv.text.isNullOrEmpty()) {
            showChooseRoleFirstDialog("请先选择您的目的！！！")
            return@setOnItemChildClickListener
          }

          mCurrentSelectedPosition = position
          showPickPhotoDialog()
        }
        R.id.mDeleteBtn -> {
          // A null index removes the whole row rather than one image.
          showDeleteConfirmDialog(position, "删除", "确定删除这个控件吗？", null)
        }
      }
    }
  }

  private fun showChooseRoleFirstDialog(message: String) {
    val dialog = AhhAlertDialog(this)
    dialog.builder()
        .setTitle("提示")
        .setMessage(message)
        .setPositiveButton("确定") {
        }
    dialog.show()
  }

  /**
   * With a null index, the row is removed and the save button is rechecked. Otherwise one image
   * key is removed from the row's list, which needs no recheck because validControls skips images
   * rows.
   */
  private fun showDeleteConfirmDialog(position: Int, title: String, message: String, index: Int?) {
    val dialog = AhhAlertDialog(this)
    dialog.builder()
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("确定") {
          if (index == null) {
            mDataList.removeAt(position)
            refreshSaveButtonState()
          } else {
            val list = mDataList[position].t!!.value as MutableList<String>
            list.removeAt(index)
            mDataList[position].t!!.value = list
          }
          mAdapter.notifyDataSetChanged()
        }
        .setNegativeButton("取消") {
        }
    dialog.show()
  }

  /**
   * Requires a role, purpose text, at least one row that is neither a header nor an images row,
   * and a non-null value in each such row. For example, [H-req, A="x", H-extra, images, H-user]
   * passes with a count of 1; if A's value is null, it fails.
   */
  private fun validControls(): Boolean {
    if (mRoleIndex == -1) return false
    if (mHeaderView.mSearchTv.text.isNullOrEmpty()) return false
    if (mDataList.size == 0) return false

    var result = true
    var totalNotImagesControlsCount = 0;
    for (e in mDataList) {
      if (e.isHeader || e.t!!.type == "images") {
        continue
      }
      if (e.t!!.value == null) {
        result = false
      }
      totalNotImagesControlsCount++
    }
    if (totalNotImagesControlsCount == 0) return false
    return result
  }

  /**
   * Set by openCamera and read when the camera result returns to find the captured file.
   */
  private var cameraSavePath: File? = null
  private var uri: Uri? = null

  private fun showShareFragment() {
    // A snapshot of the current rows goes to the share screen; nothing is sent at this point.
    val entity = buildSubmitFormMatchingExtraEntitiy()
    ARouter.getInstance()
        .build("/chat/share_matching")
        .withTransition(R.anim.bottom_in, R.anim.top_out)
        .withSerializable("submitFormMatchingExtraEntitiy", entity)
        .navigation(this, kRequestCodeShowShareView)
  }


  private fun send() {
    // The form is nested under "data" with type "submit-form-matching" and serialized by Gson. It
    // is sent as a "json" message from the user's chat jid, built from the stored user id, to the
    // jid built from "bot001". The screen then finishes and the draft is removed.
    val gson = Gson()

    val entity = buildSubmitFormMatchingExtraEntitiy()

    val data = hashMapOf("type" to "submit-form-matching", "data" to entity)

    val message = XMPPConvertUtils.convert(
        StringUtils.buildChatJid(
            AppPrefsUtils.getString("key_sp_userid")
        ),
        StringUtils.buildChatJid("bot001"),
        "json",
        gson.toJson(data),
        null
    )

    XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance() as Context, message)
    finish()

    removeDraft()
  }

  /**
   * templateSeq comes from the message result, where its presence is asserted, or else from the
   * saved form. role is mRoleIndex as a string. Rows are walked in order: each header sets the
   * current section and resets its list, and each following row joins that list. So [H-req, A,
   * H-extra, images] yields requirements [A] and extra [images].
   */
  private fun buildSubmitFormMatchingExtraEntitiy(): SubmitFormMatchingExtraEntitiy {
    val entity = SubmitFormMatchingExtraEntitiy()

    if (this::mAhhMessageEntity.isInitialized) {
      val robotMessageEntity = mAhhMessageEntity.getRobotMessageEntity()
      entity.templateSeq = (robotMessageEntity.result as Map<String, String>).get("template_seq")!!
    } else if (this::mSubmitFormMatchingExtraEntitiy.isInitialized) {
      entity.templateSeq = mSubmitFormMatchingExtraEntitiy.templateSeq
    }

    entity.role = mRoleIndex.toString()
    entity.purpose = mPurposeResponseEntity.getTemplate().purpose

    var type = "requirements"

    for (e in mDataList) {
      if (e.isHeader) {
        type = e.type!!
        when (type) {
          "requirements" -> {
            entity.setRequirements(mutableListOf())
          }
          "extra" -> {
            entity.setExtra(mutableListOf())
          }
          "user_info" -> {
            entity.setUserInfoControlList(mutableListOf())
          }
        }
      } else {
        when (type) {
          "requirements" -> {
            entity.getRequirements().add(e.t!!)
          }
          "extra" -> {
            entity.getExtra().add(e.t!!)
          }
          "user_info" -> {
            entity.getUserInfoControlList().add(e.t!!)
          }
        }
      }
    }
    return entity
  }

  private fun refreshSaveButtonState() {
    // Called after each row change so the button tracks validControls.
    mSaveBtn.isEnabled = validControls()
  }

  override fun shouldSwipeBack(): Boolean {
    return true
  }

  private fun checkCameraPermissionOrTakePhoto() {
    // Both camera and storage are requested, and the camera opens only if all are granted. The
    // rationale callback continues the request without showing an explanation.
    Dexter.withContext(this)
        .withPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(object : MultiplePermissionsListener {
          override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()) {
              openCamera()
            }
          }

          override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest>?, token: PermissionToken?) {
            if (token != null) {
              token.continuePermissionRequest()
            }
          }
        }).check()
  }

  private fun checkAlbumPermissionOrOpen() {
    // Only storage permission is needed to pick from the album; a denial does nothing.
    Dexter.withContext(this)
        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(object : PermissionListener {
          override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            openPhotoAlbum()
          }

          override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

          override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
            token?.continuePermissionRequest()
          }
        })
        .check()
  }

  private fun openCamera() {
    // The capture target is a cache file named by the current time in milliseconds. From N on, it
    // is exposed through FileProvider with a read grant; earlier versions use a plain file URI.
    val imageFile = File(FileUtils.getCachePath(this) + "/" + System.currentTimeMillis() + ".jpg")
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = FileProvider.getUriForFile(this, "com.calvitia.ahh.provider", imageFile)
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
      uri = Uri.fromFile(imageFile)
    }
    cameraSavePath = imageFile
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    startActivityForResult(intent, kRequestCodeOpenCamera)
  }

  private fun openPhotoAlbum() {
    // ACTION_PICK with an image MIME type returns the chosen image's URI in the result's data.
    val intent = Intent()
    intent.action = Intent.ACTION_PICK
    intent.type = "image/*"
    startActivityForResult(intent, kRequestCodeOpenAlbum)
  }

  private fun showPickPhotoDialog() {
    AhhActionSheetFragment.build(supportFragmentManager)
        .setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM)
        .setItems(arrayOf(AhhActionSheetItem(getString(R.string.take_photo)), AhhActionSheetItem(getString(R.string.pick_photo))))
        .setTitle(null)
        .setOnItemClickListener {
          // Item 0 takes a photo and item 1 opens the album, matching the order passed to
          // setItems.
          if (it == 0) {
            checkCameraPermissionOrTakePhoto()
          } else if (1 == it) {
            checkAlbumPermissionOrOpen()
          }
        }
        .show()
  }

  private fun saveDraft() {
    // Skipped without a purpose or when the message lacks template_seq. Otherwise the purpose and
    // the built form are stored under keys prefixed with the message's sync value.
    if (!this::mPurposeResponseEntity.isInitialized || (mAhhMessageEntity.getRobotMessageEntity().result as Map<String, String>).get("template_seq") == null) return
    DiskCacheManager.getInstance().put("${mAhhMessageEntity.getAhhMessage().sync}-PurposeResponseEntity", mPurposeResponseEntity)
    DiskCacheManager.getInstance().put("${mAhhMessageEntity.getAhhMessage().sync}-SubmitFormMatchingExtraEntitiy", buildSubmitFormMatchingExtraEntitiy())
  }

  private fun removeDraft() {
    // Removes both keys written by saveDraft for this message.
    if (this::mAhhMessageEntity.isInitialized && mAhhMessageEntity != null) {
      DiskCacheManager.getInstance().remove("${mAhhMessageEntity.getAhhMessage().sync}-PurposeResponseEntity")
      DiskCacheManager.getInstance().remove("${mAhhMessageEntity.getAhhMessage().sync}-SubmitFormMatchingExtraEntitiy")
    }
  }

}
