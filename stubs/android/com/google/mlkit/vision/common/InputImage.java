/*
 * Stands in for com.google.mlkit.vision.common.InputImage (ML Kit; see
 * com.google.mlkit.vision.barcode.common.Barcode for why). Copies the picture's brightness from a
 * camera frame, so the frame can be closed while it is decoded.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.nio.ByteBuffer;

public class InputImage {

    private final LuminanceSource luminanceSource;

    private InputImage(LuminanceSource luminanceSource) {
        this.luminanceSource = luminanceSource;
    }

    /**
     * A JPEG, RGBA_8888 or YUV (YUV_420_888, NV21, YV12, Y8) frame. The rotation is not needed:
     * the decoder finds codes at any angle.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        if (image.getFormat() == ImageFormat.JPEG) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.duplicate().get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new InputImage(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int at = y * rowStride + x * pixelStride;
                if (image.getFormat() == PixelFormat.RGBA_8888) {
                    int r = buffer.get(at) & 0xff;
                    int g = buffer.get(at + 1) & 0xff;
                    int b = buffer.get(at + 2) & 0xff;
                    luminance[y * width + x] = (byte) ((r + 2 * g + b) / 4);
                } else {
                    // The first plane of a YUV frame is its brightness (Y).
                    luminance[y * width + x] = buffer.get(at);
                }
            }
        }
        return new InputImage(new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false));
    }

    /** The picture's brightness, as the stand-in BarcodeScanner decodes it. */
    public LuminanceSource getLuminanceSource() {
        return luminanceSource;
    }
}
