/*
 * Stand-in for the ML Kit barcode scanner (com.google.mlkit; the served one pulls newer
 * androidx than the build can link and needs Play services). It decodes QR codes from a
 * bitmap with zxing core instead. Only the members the app calls.
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {
    private final String rawValue;
    private final byte[] rawBytes;
    private final Rect boundingBox;

    public Barcode(String rawValue, byte[] rawBytes, Rect boundingBox) {
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.boundingBox = boundingBox;
    }

    public String getRawValue() {
        return rawValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
