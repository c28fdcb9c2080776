/*
 * Shows the user's avatar and lets them replace it. The title-bar camera action opens a two-item
 * sheet: taking a photo or picking one from the album. Each choice first asks Dexter for the
 * needed permissions, then opens the picker, crops the result to a square, uploads it to OSS and
 * asks the presenter to update the user's avatar. The presenter's reply comes back through
 * onUpdateUserInfo, which reloads the image and sets the activity result.
 * Constants.isSelectingPhoto is true from the moment a picker opens until its callback runs.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter;
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.utils.PhotoUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment;
import com.calvitia.module.baselibrary.widgets.AhhActionSheetItem;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 头像查看
 */
public class AvatarActivity extends BaseMvpActivity<BasicInfoPresenter>
        implements BasicInfoView {
    private Uri uri;
    private File cameraSavePath;//拍照保存地址
    private Uri mSmallUri;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.avatar_iv)
    ImageView niceImageView;

    /**
     * Package-private so the ARouter injector in this package can assign the "url" extra to it; it
     * stays null until inject runs.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent);
        setContentView(R.layout.activity_avatar_layout);
        // Binding must come before initTitleBar, which uses titleBar and would otherwise hit a
        // null field.
        ButterKnife.bind(this);
        // Must run before the Glide load below, since that load reads url.
        ARouter.getInstance().inject(this);
        initTitleBar();
        Glide.with(this).load(url)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(niceImageView);
    }

    /**
     * Builds the Dagger user component to fill mPresenter, then registers this view so the
     * presenter's results reach onUpdateUserInfo.
     */
    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(getActivityComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * Asks for camera and write-storage access together; the camera opens only if every permission
     * is granted, and a denial simply does nothing.
     */
    private void checkCameraPermissionOrTakePhoto() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A null report counts as not granted.
                        boolean authed = report != null && report.areAllPermissionsGranted();
                        if (authed) {
                            openCamera();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once without showing the user any rationale
                        // text.
                        if (token != null) {
                            token.continuePermissionRequest();
                        }
                    }
                }).check();
    }

    /**
     * Same flow as the camera check, but for read and write storage before opening the album.
     */
    private void checkAlbumPermissionOrOpen() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        boolean authed = report != null && report.areAllPermissionsGranted();
                        if (authed) {
                            openPhotoAlbum();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        if (token != null) {
                            token.continuePermissionRequest();
                        }
                    }
                }).check();
    }

    private void openCamera() {
        // Stays true while the camera is open; the callback clears it whatever the outcome.
        Constants.isSelectingPhoto = true;
        PhotoUtils.camera(this, (cameraUri, hasResult, error) -> {
            Constants.isSelectingPhoto = false;
            // A cancelled or failed capture (no result or a null Uri) skips cropping; the error
            // text is ignored.
            if (hasResult && cameraUri != null) {
                crop(cameraUri);
            }
            // The callback is a Kotlin function returning Unit, so null is returned to satisfy it
            // from Java.
            return null;
        });
    }

    private void openPhotoAlbum() {
        Constants.isSelectingPhoto = true;
        PhotoUtils.select(this, new Function3<Uri, Boolean, String, Unit>() {
            @Override
            public Unit invoke(Uri uri, Boolean hasResult, String error) {
                Constants.isSelectingPhoto = false;
                // As with the camera, only a real selection goes on to cropping.
                if (hasResult && uri != null) {
                    crop(uri);
                }
                return null;
            }
        });
    }

    private void crop(Uri uri) {
        // Crops to a 1:1 frame and scales it to 400x400, so a 3000x2000 photo ends up as a 400x400
        // square before upload.
        PhotoUtils.crop(this)
                .setAspect(1, 1)
                .setOutput(400, 400)
                .build(uri, (croppedUri, hasResult, error) -> {
                    if (hasResult && croppedUri != null) {
                        uploadAndRefreshAvatar(croppedUri);
                    }
                    return null;
                });
    }

    private void uploadAndRefreshAvatar(Uri imageUri) {
        // If the cropped image cannot be decoded, the method returns and nothing is uploaded.
        Bitmap bitmap = BitmapUtil.getBitmapFromUri(this, imageUri);
        if (bitmap == null) return;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes at JPEG quality 100 into memory; the byte array is what gets uploaded.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] photoData = baos.toByteArray();

        // The storage key is derived from the cropped image's Uri.
        String objectKey = PhotoUtils.objectKeyForUri(imageUri);
        OssFileManager.getInstance().uploadData(objectKey, photoData, new OssFileManager.OssTransferListener() {
            @Override
            public void onSuccess(String key) {
                // Turns the returned key into the public URL saved as the user's new avatar.
                String fullUrl = OssFileManager.fullUrl(key);
                Map stringMap = new HashMap<>();
                stringMap.put("avatar", fullUrl);
                // runOnUiThread ensures the presenter call and the view update that follows run on
                // the main thread, whatever thread the upload listener reports on.
                runOnUiThread(() -> mPresenter.updateUserInfo(stringMap, true));
            }

            @Override
            public void onProgress(String key, long current, long total) {}

            // A failed upload leaves the shown avatar and the activity result unchanged.
            @Override
            public void onFailure(String key) {}
        });
    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        // The back arrow just closes the screen; the result already set by a successful update is
        // still delivered.
        titleBar.setLeftClickListener(view -> finish());
        titleBar.setTitle(getString(R.string.user_avatar));
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_menu_camera) {
            @Override
            public void performAction(View view) {
                // Item 0 is take photo and item 1 is pick photo; the listener ignores any other
                // index.
                AhhActionSheetFragment.build(getSupportFragmentManager()).setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM).setItems(new AhhActionSheetItem[]{
                        new AhhActionSheetItem(getString(R.string.take_photo)),
                        new AhhActionSheetItem(getString(R.string.pick_photo))}).setTitle(null).setOnItemClickListener(which -> {
                            if (which == 0) {
                                checkCameraPermissionOrTakePhoto();
                            } else if (1 == which) {
                                checkAlbumPermissionOrOpen();
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public void onUpdateUserInfo(UserInfo userInfo) {
        // A null reply changes nothing on screen or in the result.
        if (userInfo != null) {
            Glide.with(AvatarActivity.this).load(userInfo.getAvatar()).into(niceImageView);
            // Hands the new avatar URL back to the caller under "url". The activity is not
            // finished here, so the caller receives it when the user leaves.
            Intent result=new Intent();
            result.putExtra("url", userInfo.getAvatar());
            setResult(Activity.RESULT_OK,result);
        }
    }
    @Override
    public boolean shouldSwipeBack() {
        return true;
    }
}
