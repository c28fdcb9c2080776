/*
 * Stand-in for the ML Kit barcode scanner (com.google.mlkit; the served one pulls newer
 * androidx than the build can link and needs Play services). It decodes QR codes from a
 * bitmap with zxing core instead. Only the members the app calls.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {
    Task<List<Barcode>> process(InputImage image);

    /** zxing holds no native detector, so there is nothing to release. */
    default void close() {
    }
}
