/*
 * Stands in for com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit barcode scanning; see
 * Barcode for why).
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
