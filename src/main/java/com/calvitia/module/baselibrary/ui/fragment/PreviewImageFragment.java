/*
 * Photo preview fragment that adds a long-press menu to the inherited image view. A long click
 * opens an action sheet with a single save entry. Choosing it saves the view's drawing cache to
 * the gallery and shows a toast with the result. onPrepareOptionsMenu is overridden with an empty
 * body, so it adds nothing to the menu.
 */
package com.calvitia.module.baselibrary.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.previewlibrary.view.BasePhotoFragment;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment;
import com.calvitia.module.baselibrary.widgets.AhhActionSheetItem;

public class PreviewImageFragment extends BasePhotoFragment implements View.OnLongClickListener {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setOnLongClickListener(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public boolean onLongClick(View v) {
        showMenu();
        // Returning false leaves the long click unconsumed, so other handling of the event can
        // still happen.
        return false;
    }

    private void showMenu() {
        AhhActionSheetFragment.build(getFragmentManager())
                .setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM)
                .setItems(new AhhActionSheetItem[]{new AhhActionSheetItem("保存图片")})
                .setTitle(null)
                .setOnItemClickListener((index) -> {
                    // Index 0 is the only item, the save entry; any other index is ignored.
                    if (index == 0) {
                        savePhoto();
                    }
                })
                .show();
    }

    private void savePhoto() {
        // The drawing cache has to be enabled before getDrawingCache can return a bitmap. It is
        // turned off again at the end, whether or not a bitmap was obtained.
        imageView.setDrawingCacheEnabled(true);
        Bitmap imageBitmap = imageView.getDrawingCache();
        // With no bitmap, nothing is saved and no toast appears.
        if (imageBitmap != null) {
            // A non-null return from saveImageToGallery counts as success.
            if (BitmapUtil.saveImageToGallery(getActivity(), imageBitmap) != null) {
                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        imageView.setDrawingCacheEnabled(false);
    }
}
