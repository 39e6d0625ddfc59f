/*
 * Encodes text as a QR code with ZXing and builds an ARGB bitmap from the module matrix one pixel
 * at a time, painting set modules in the caller's color.
 */
package com.rallalor.common.utils.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码工具类
 */
object QRCodeUtils {

    /** 生成的二维码边长(px) */
    private const val QR_CODE_SIZE = 600

    /**
     * 生成透明背景的二维码图片
     *
     * @param content 二维码内容
     * @param color 码点颜色
     * @return 二维码图片，内容为空或生成失败时返回 null
     */
    fun createQRCodeWithTransparentBg(content: String, color: Int = Color.BLACK): Bitmap? {
        if (content.isEmpty()) {
            return null
        }
        return try {
            // Level H lets the code still be read with about 30 percent of it damaged, and a
            // margin of 1 keeps the quiet zone to one module.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            // The writer scales the code to at least 600 by 600, so width and height are read from
            // the matrix, not from the constant.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE, hints)
            val width = matrix.width
            // pixels is row-major: with width 600, index 1201 is column 1 of row 2.
            val height = matrix.height
            // Set modules take the given color; everything else stays transparent.
            val pixels = IntArray(width * height) { index ->
                if (matrix.get(index % width, index / width)) color else Color.TRANSPARENT
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}
