/*
 * Presents a camera QR scanner as a window anchored to the bottom of the screen and shorter than
 * it by the status bar plus 30dp. onCreate asks for camera permission, and on grant or retry
 * startCamera binds the preview through the view model once the camera provider is ready. onResume
 * starts a looping scan-line animation and darkens the navigation bar of the activity beneath.
 * onPause cancels the animation and restores that colour, so the two must stay paired.
 */
package com.calvitia.ahh.qrcode.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityQrCodeScanBinding
import com.calvitia.ahh.qrcode.viewmodel.QRCodeScanViewModel
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.common.AppManager
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.PhotoUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import permission.LocationPermissionRequest
import permission.PermissionRequester

@Route(path = "/qrcode/scan")
class QRCodeScanActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private var torchEnabled: Boolean = false
    private val permissionHelper: LocationPermissionRequest = LocationPermissionRequest(this)

    private val scanFrameHeight by lazy {
        ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this) - DensityUtils.dpToPx(30)
    }

    /**
     * The result callback is attached on first access, which happens in startCamera, so it is in
     * place before the camera is started.
     */
    private val viewModel: QRCodeScanViewModel by lazy {
        ViewModelProvider(this)[QRCodeScanViewModel::class.java].also {
            // A scan without a code lets scanning go on; a link opens in the in-app web page, other
            // text is shown, and the scanner closes.
            it.resultCallback = { text, _, _ ->
                if (text.isNullOrEmpty()) {
                    it.isScanning = false
                } else {
                    if (text.startsWith("http")) {
                        ARouter.getInstance().build("/baselibrary/ahh_webview").withString("url", text).navigation(this)
                    } else {
                        ToastUtil.show(text)
                    }
                    finish()
                }
            }
        }
    }
    val viewBinding: ActivityQrCodeScanBinding by lazy {
        ActivityQrCodeScanBinding.inflate(layoutInflater).also {
            it.qrCodeMy.setOnClickListener { MyQRCodeActivity.MyQRCodeLauncher.start(this, null) }
            it.qrCodePhoto.setOnClickListener { openPhotoAlbum() }
            it.qrCodeClose.setOnClickListener { finish() }
        }
    }

    /**
     * Navigation bar colour of the activity below, captured in onResume; null until a window was
     * found.
     */
    private var savedNavBarColor: Int? = null
    /**
     * The transition override is applied right after finishing, so the scanner leaves with its own
     * exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun shouldSwipeBack(): Boolean = false

    private var scanAnimator: ObjectAnimator? = null

    fun stopScanAnimation() {
        scanAnimator?.cancel()
        // Nulled so that the repeated calls from onPause and onDestroy do nothing the second time.
        scanAnimator = null
        viewBinding.qrCodeEffect.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(viewBinding.root)
        // Window height is the screen height minus the status bar minus 30dp; for example, 2400 -
        // 80 - 90 = 2230px at 3x density, and the gravity keeps the window at the bottom.
        window.setLayout(ScreenUtils.getScreenWidth(this), scanFrameHeight)
        // 设置窗口位置在底部
        window.setGravity(Gravity.BOTTOM)
        // Swipe down from the top closes the scanner, as on the todo sheet.
        configSwipe(4)
        permissionHelper.addPermission(Manifest.permission.CAMERA)
        PermissionRequester.request(
            permissionHelper,
            "请授予相机权限，用于扫描二维码",
            { startCamera() },
            { finish() },
            null,
            { finish() },
            null
        )
    }

    /** A photo picked from the album is scanned like a camera frame. */
    private fun openPhotoAlbum() {
        Constants.isSelectingPhoto = true
        PhotoUtils.select(this) { uri, success, _ ->
            Constants.isSelectingPhoto = false
            val bitmap = if (success && uri != null) BitmapUtil.getBitmapFromUri(this, uri) else null
            if (bitmap != null) viewModel.analyze(bitmap, 0) { }
        }
    }

    private fun startCamera() {
        val model = viewModel
        val previewView = viewBinding.previewView
        // The provider arrives asynchronously, and the listener runs on the main executor, where
        // the PreviewView can be touched.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // Binds the preview and the view model's analysis to this activity's lifecycle;
                // each frame goes to the scanner as a bitmap, one at a time.
                val provider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                model.imageAnalysis.setAnalyzer(model.executor) { image ->
                    if (model.isScanning) {
                        image.close()
                    } else {
                        model.isScanning = true
                        model.bitmap = image.toBitmap()
                        model.analyze(model.bitmap, image.imageInfo.rotationDegrees) { image.close() }
                    }
                }
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, model.imageAnalysis)
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        stopScanAnimation()
    }

    override fun onPause() {
        super.onPause()
        stopScanAnimation()
        // The colour is restored only when onResume captured one, and it goes to the
        // second-from-top activity in the stack, the one shown behind this window.
        savedNavBarColor?.let {
            StatusBarUtil.setNavbarColor(
                AppManager.shared().stack.run {
                    if (size >= 2) {
                        get(size - 2)
                    } else {
                        null
                    }
                },
                it
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val frameHeight = scanFrameHeight.toFloat()
        val verticalPadding = DensityUtils.dpToPx(90).toFloat()
        // The line sweeps from 90dp above its rest position to 120dp short of the frame bottom; at
        // 3x density with a 2230px frame that is -270 to 1870px, restarting from the top every 3
        // seconds.
        val topPosition = -verticalPadding
        val bottomPosition = frameHeight - DensityUtils.dpToPx(120).toFloat()
        viewBinding.qrCodeEffect.visibility = View.VISIBLE
        scanAnimator = ObjectAnimator.ofFloat(
            viewBinding.qrCodeEffect,
            "translationY",
            topPosition,
            bottomPosition
        ).apply {
            duration = 3000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // The top of the stack is this activity, so index size - 2 is the activity underneath;
        // with fewer than two entries nothing is changed.
        val previousActivity = AppManager.shared().stack.run {
            if (size >= 2) {
                get(size - 2)
            } else {
                null
            }
        }
        val previousWindow = previousActivity?.window
        if (previousWindow != null) {
            savedNavBarColor = previousWindow.navigationBarColor
            StatusBarUtil.setNavbarColor(previousActivity, Color.BLACK)
        }
    }

    object QRCodeScanLauncher {
        /**
         * Opens with the bottom-in and top-out pair, matching the transition that finish applies
         * when closing.
         */
        fun start(context: Context?) {
            ARouter.getInstance().build("/qrcode/scan")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(context)
        }
    }
}
