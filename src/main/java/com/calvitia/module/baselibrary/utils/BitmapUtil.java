/*
 * All helpers are static and keep no state between calls. Most take a bitmap, drawable, view or
 * Uri and return a bitmap drawn through a Canvas or a Matrix. bmpToByteArray recycles its input on
 * request, and doBlur changes its input in place when told it may reuse it. Both file writers
 * compress to JPEG under a name stamped with the current milliseconds, and they report failure by
 * returning a fallback value instead of throwing. doBlur does its work through repeated horizontal
 * and vertical boxBlur passes over one pixel array.
 */
package com.calvitia.module.baselibrary.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap helpers: scaling, compressing to a file, saving to the gallery, round crops, blur, and
 * bitmaps of views, vector drawables and content Uris.
 */
public class BitmapUtil {

    /**
     * The bitmap scaled so its width is newWidth, keeping its aspect ratio.
     */
    public static Bitmap zoom(Bitmap bitmap, int newWidth) {
        // A null bitmap, a width that is not positive, or a bitmap of width 0 comes back
        // unchanged.
        if (bitmap == null || newWidth <= 0 || bitmap.getWidth() == 0) {
            return bitmap;
        }
        // One factor for both axes keeps the aspect ratio: 800x600 with newWidth 400 gives scale
        // 0.5 and a 400x300 result.
        float scale = (float) newWidth / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the image at path at most 1280px on its longer side, writes it as a JPEG into the
     * cache folder and returns the new file's path (the original path if it cannot be decoded).
     */
    public static String compressImage(Context context, String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits in 1280 px. A 4000x3000 image tries 4000,
        // then 2000, then 1000, so sample ends at 4 and the decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable image decodes to null and the original path is returned, just as on a
        // write failure below.
        if (bitmap == null) {
            return path;
        }
        File out = new File(FileUtils.getCachePath(context), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Quality 80 gives up some detail for a smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
        return out.getAbsolutePath();
    }

    /**
     * Saves the bitmap as a JPEG in the pictures folder and adds it to the media store; returns
     * the file's path, or null on failure.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        // The app's own pictures folder on external storage, or the internal files folder when
        // external storage is not available.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "ahh_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // A full-quality JPEG; this private copy is the one whose path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            ContentValues values = new ContentValues();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q the media store takes no file path (_data, refused outside its folders): it
                // makes the gallery's copy in Pictures itself, written below.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                // Before Q the media store entry points at the file just written, so no second
                // copy is made.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // On Q and later the new entry has no content yet, so the same bitmap is compressed a
            // second time into the media store's own file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (Exception e) {
            // A media store failure is only printed: the private file already exists and its path
            // is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * The bitmap cropped to a circle (its shorter side as the diameter).
     */
    public static Bitmap createCircleImage(Bitmap source) {
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        // ARGB_8888 gives the corners outside the circle an alpha channel so they can stay
        // transparent.
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The opaque circle drawn first acts as the mask: SRC_IN then keeps source pixels only
        // where the circle is.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centers the square crop along the longer side: a 300x200 source gives size 200, left 50
        // and top 0, so columns 50 to 250 are kept.
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        canvas.drawBitmap(source, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return target;
    }

    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        return createCircleImage(bitmap);
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // Returns null when the Uri cannot be opened or decoding fails; the stream is closed
        // either way.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws a (vector) drawable resource into a bitmap of its intrinsic size.
     */
    public static Bitmap getVectorBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        // A drawable with no intrinsic size reports -1, so each side is held at 1 px or more,
        // since createBitmap rejects sizes of zero or less.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap createViewBitmap(View view) {
        // A view not yet laid out has a width or height of 0; the 1 px minimum still yields a
        // bitmap, but an empty one.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bitmap is recycled after encoding; a caller passing true must not use bmp
            // afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * The bitmap blurred with the given radius (repeated box blurs); works on a copy unless
     * canReuseInBitmap.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The copy is made mutable because setPixels below needs that. When the input is reused,
        // the caller's bitmap must already be mutable, and it is changed in place.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig() != null
                ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns null rather than an unblurred bitmap.
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Two passes of a box blur per axis approximate the stack blur closely enough.
        int[] tmp = new int[w * h];
        // Each pass blurs the rows from pix into tmp and then the columns from tmp back into pix,
        // so once both passes are done pix holds the result.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        // outer walks the lines (rows or columns) and inner walks the pixels along one line; a
        // pixel's index is o*w+i for rows and i*w+o for columns.
        int outer = horizontal ? h : w;
        int inner = horizontal ? w : h;
        for (int o = 0; o < outer; o++) {
            long a = 0, rr = 0, g = 0, b = 0;
            int count = 0;
            // Seeds the window for position 0 with 2r+1 samples, clamping indices below 0 to the
            // first pixel, so count is always 2r+1. With r = 1 the first output is (p0 + p0 + p1)
            // / 3 per channel.
            for (int i = -r; i <= r; i++) {
                int idx = Math.min(inner - 1, Math.max(0, i));
                int c = src[horizontal ? o * w + idx : idx * w + o];
                // Alpha uses the unsigned shift so that a set top bit does not make it negative;
                // the channel sums are kept in longs.
                a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < inner; i++) {
                // Writes the average of the current window, then moves the window on by one.
                dst[horizontal ? o * w + i : i * w + o] = (int) ((a / count) << 24 | (rr / count) << 16 | (g / count) << 8 | (b / count));
                // Drops pixel i - r and adds pixel i + r + 1, each clamped to the line, so the
                // window now covers i + 1. With r = 1, after i = 0 it drops index 0 and adds index
                // 2, leaving p0, p1, p2.
                int outIdx = Math.max(0, i - r);
                int inIdx = Math.min(inner - 1, i + r + 1);
                int cOut = src[horizontal ? o * w + outIdx : outIdx * w + o];
                int cIn = src[horizontal ? o * w + inIdx : inIdx * w + o];
                a += (cIn >>> 24) - (cOut >>> 24);
                rr += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
                g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
                b += (cIn & 0xff) - (cOut & 0xff);
            }
        }
    }
}
