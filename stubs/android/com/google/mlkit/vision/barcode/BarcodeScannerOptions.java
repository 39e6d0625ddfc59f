/*
 * Stands in for com.google.mlkit.vision.barcode.BarcodeScannerOptions (ML Kit barcode scanning;
 * see Barcode for why): the formats the scanner looks for.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {

    private final int[] formats;

    private BarcodeScannerOptions(int[] formats) {
        this.formats = formats;
    }

    int[] getFormats() {
        return formats;
    }

    public static class Builder {

        private int[] formats = new int[0];

        /** Barcode.FORMAT_* values. */
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
