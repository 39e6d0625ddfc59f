/*
 * Stands in for com.google.mlkit.vision.barcode.common.Barcode (ML Kit barcode scanning): the
 * served ML Kit loads a native decoder (libbarhopper_v3.so) that can't load on a JVM. A code found
 * by the stand-in BarcodeScanner, which decodes with ZXing.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    /** Made by the BarcodeScanner stand-in. */
    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The code's content as text. */
    public String getRawValue() {
        return rawValue;
    }
}
