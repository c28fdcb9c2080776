/*
 * A test screen that loads a picture into one ImageView, either from a fresh camera shot or from
 * the gallery; a third button asks for camera and storage permissions through Dexter. The camera
 * path makes a timestamped file in the cache directory, passes its Uri to the camera app with
 * request code 1, and loads that file with Glide on return. The gallery path uses request code 2
 * and turns the returned Uri into a file path before loading. cameraSavePath and uri are saved and
 * restored across recreation so the shot can still be found when the camera returns.
 */
package com.calvitia.ahh.chat.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.FileUtils;
import com.calvitia.module.baselibrary.utils.PhotoFromAlbumUtils;

import java.io.File;
import java.util.List;

public class MyMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This Uri is given to the camera as its output target; it stays null until the first shot.
     */
    private  Uri uri;
    private  File cameraSavePath;
    private ImageView ivTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_main);
        Button getPicFromCamera = (Button) findViewById(R.id.btn_get_pic_from_camera);
        Button getPicFromPhotoAlbum = (Button) findViewById(R.id.btn_get_pic_form_photo_album);
        Button getPermission = (Button) findViewById(R.id.btn_get_Permission);
        ivTest = (ImageView) findViewById(R.id.iv_test);
        getPicFromCamera.setOnClickListener(this);
        getPicFromPhotoAlbum.setOnClickListener(this);
        getPermission.setOnClickListener(this);
        // The capture file is named by the time in millis; goCamera names a new one for each shot,
        // and the current one is kept across recreation.
        if (savedInstanceState != null && savedInstanceState.getString("camera_save_path") != null) {
            cameraSavePath = new File(savedInstanceState.getString("camera_save_path"));
            uri = savedInstanceState.getParcelable("camera_uri");
        } else {
        // A default file here keeps cameraSavePath non-null, which onSaveInstanceState needs when
        // it calls getPath.
        cameraSavePath =new File(FileUtils.getCachePath(this) + "/"+System.currentTimeMillis() + ".jpg");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_save_path", cameraSavePath.getPath());
        outState.putParcelable("camera_uri", uri);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_pic_from_camera) {
            goCamera();
        } else if (id == R.id.btn_get_pic_form_photo_album) {
            goPhotoAlbum();
        } else if (id == R.id.btn_get_Permission) {
            getPermission();
        }
    }

    private void getPermission() {

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // The toast shows after any check result; the report is not inspected, so it
                // appears whether or not the permissions were granted.
                Toast.makeText(MyMainActivity.this, "已经申请相关权限", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system permission dialog without showing a rationale.
                token.continuePermissionRequest();
            }
        }).check();

    }

    private void goPhotoAlbum() {
        Intent intent =new Intent();
        // 指定开启系统相册
        intent.setAction(Intent.ACTION_PICK);

        intent.setType("image/*");
        // Request code 2 marks a gallery pick in onActivityResult.
        startActivityForResult(intent,2);
    }

    private void goCamera(){
        //调用相机拍照
        Intent intent=new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        cameraSavePath =new File(FileUtils.getCachePath(this) + "/"+System.currentTimeMillis() + ".jpg");
        //判断安卓版本，7.0 及以上通过 FileProvider 提供 Uri
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws. Read permission is granted so the camera app can use the content Uri.
            uri= FileProvider.getUriForFile(this,"com.calvitia.ahh.provider",cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);      }
        else {
            uri=Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        // Request code 1 marks a camera shot in onActivityResult.
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(requestCode==1&&resultCode==RESULT_OK){
            String filePath;
            // From Android 7.0 the uri is a content Uri whose path is not a file path, so the
            // saved File is used. Below that, the file Uri's encoded path is the file path, with
            // any special characters still percent-encoded.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                filePath=cameraSavePath.toString();
            }else {
                filePath=uri.getEncodedPath();
            }
            Log.d("拍照返回图片路径:",filePath);
            Glide.with(this).load(filePath).into(ivTest);


        }else
        if(requestCode==2&&resultCode==RESULT_OK){
            // Glide gets a resolved file path rather than the content Uri the picker returned.
            String imagePath = PhotoFromAlbumUtils.getRealPathFromUri(this, data.getData());
            Glide.with(this).load(imagePath).into(ivTest);
        }
        // The superclass still receives every result, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }
}
