/*
 * Stamps a photo with a time-and-place watermark: a translucent band over the bottom quarter, a
 * white rounded box holding the current HH:mm, a vertical accent line, the date with weekday, and,
 * when one is given, a wrapped location line with an icon. Every size is a fraction of the source
 * width or height, so the layout scales with the image. Drawing happens on a mutable ARGB_8888
 * copy, so the input bitmap is left unchanged, and each element is placed relative to the one
 * drawn before it.
 */
package com.rallalor.crm.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.ContextCompat

import com.rallalor.base.BaseApplication
import com.rallalor.base.model.LocationModel
import com.rallalor.crm.resource.R

import java.text.SimpleDateFormat
import java.util.Locale

object WatermarkUtils {

    /**
     * 为图片添加水印
     * @param originalBitmap 原始图片
     * @return 带水印的图片
     */
    fun addWatermark(
        originalBitmap: Bitmap,
        location: LocationModel? = null,
    ): Bitmap {
        // 获取原图的宽度和高度
        val width = originalBitmap.width.toFloat()
        // Worked example for an 800x1000 image: the panel is 250 high and starts at y=750, padding
        // is 32, time text 40, date text 27.5, time box 144x62.5, corner radius 8.8, stroke 4.4,
        // group spacing 17.5 and line length 125.
        val height = originalBitmap.height.toFloat()

        // === 1. 定义所有相对尺寸比例 (基于原图尺寸) ===
        // 整个水印面板的高度占原图高度的 25%
        val panelHeightRatio = 0.25f
        // 左右内边距占原图宽度的 4%
        val paddingRatio = 0.04f
        // 时间字号占面板高度的 16%
        val timeTextSizeRatio = 0.16f
        // 日期字号占面板高度的 11%
        val dateTextSizeRatio = 0.11f
        // 时间白色方块的高度占面板高度的 25%
        val timeBoxHeightRatio = 0.25f
        // 时间白色方块的宽度占原图宽度的 18%
        val timeBoxWidthRatio = 0.18f
        // 时间白色方块的圆角
        val timeCornerRadius = 0.011f * width // 圆角
        // 竖线的粗细
        val strokeWidthRatio = 0.0055f * width

        // 日期与时间方块之间的间距
        val groupSpacingRatio = 0.07f * panelHeightRatio * height
        // 日期竖线的长度
        val verticalLineHeightRatio = 0.5f * panelHeightRatio * height

        // 日期文字垂直方向的微调
        val dateTextVerticalAdjustRatio = 0.0005f * panelHeightRatio * height

        // === 2. 换算成实际像素值 ===
        val panelHeight = panelHeightRatio * height
        val padding = paddingRatio * width
        val timeTextSize = timeTextSizeRatio * panelHeight
        val dateTextSize = dateTextSizeRatio * panelHeight
        val timeBoxHeight = timeBoxHeightRatio * panelHeight
        val timeBoxWidth = timeBoxWidthRatio * width
        val cornerRadius = timeCornerRadius
        val lineWidth = strokeWidthRatio // 描边宽度

        // === 3. 创建带水印的 Bitmap ===
        val watermarkedBitmap =
            originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        // Canvas can only draw into a mutable bitmap, which is why the copy above is made mutable.
        val canvas = Canvas(watermarkedBitmap)

        // A. 绘制半透明遮罩
        val overlayPaint = Paint().apply {
            color = Color.parseColor("#4D" + "000000") // 30% = 4D (77/255)
            style = Paint.Style.FILL
        }
        val borderGap = 0.02f * width
        val panelRect = RectF(0f, height - panelHeight, width, height)
        canvas.drawRect(panelRect, overlayPaint)

        // B. 绘制时间白色方块
        val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        val innerTop = panelRect.top
        // The width-based padding is also used as the top offset; at 800x1000 the box spans x
        // 32–176 and y 782–844.5.
        val timeBoxRect = RectF(
            padding,
            innerTop + padding,
            padding + timeBoxWidth,
            innerTop + padding + timeBoxHeight
        )
        canvas.drawRoundRect(timeBoxRect, cornerRadius, cornerRadius, boxPaint)

        // C. 绘制时间文字
        val dateSdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeText = dateSdf.format(System.currentTimeMillis())
        val timePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = timeTextSize
            typeface = Typeface.create("PingFangSC-Medium", Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
        }
        val textHeiht = timePaint.descent() + timePaint.ascent()
        val textXPoint = timeBoxRect.centerX()
        // Ascent is negative, so descent plus ascent is minus the glyph height, and subtracting
        // half of it centres the glyphs. For example, ascent -37 and descent 10 put the baseline
        // 13.5 px below the box centre.
        val textYPoint = timeBoxRect.centerY() - textHeiht / 2
        canvas.drawText(
            timeText,
            textXPoint,
            textYPoint,
            timePaint
        )

        // D. 绘制日期蓝色竖线
        val linePaint = Paint().apply {
            color = Color.parseColor("#002bc7")
            strokeWidth = lineWidth
        }
        // The line sits one corner radius to the right of the box's left edge. At 800x1000 it runs
        // at x 40.8 from y 862 to 987.
        val lineXPoint = padding + cornerRadius
        val lineYStartPoint = timeBoxRect.bottom + groupSpacingRatio
        val lineYEndPoint = lineYStartPoint + verticalLineHeightRatio
        canvas.drawLine(
            lineXPoint,
            lineYStartPoint,
            lineXPoint,
            lineYEndPoint,
            linePaint
        )

        // E. 绘制日期文字
        val dateText =
            SimpleDateFormat("yyyy/MM/dd E", Locale.getDefault()).format(System.currentTimeMillis())
        val datePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = dateTextSize
            typeface = Typeface.create("PingFangSC-Regular", Typeface.NORMAL)
        }
        val dateTextX = lineXPoint + borderGap
        // The baseline is one text size below the line's top, so the date starts level with the
        // line. At 800x1000 it lands at x 56.8, y 889.375.
        val dateBaselineY =
            lineYStartPoint + datePaint.textSize - dateTextVerticalAdjustRatio
        canvas.drawText(dateText, dateTextX, dateBaselineY, datePaint)

        // F. 绘制位置地址（常规字号，换行展示）
        val locationText = location?.getLocationDescription().orEmpty()
        if (locationText.isNotEmpty()) {
            val iconDrawable = ContextCompat.getDrawable(BaseApplication.context, R.mipmap.icon_location)
            val iconSpacing = 0.01f * width

            val availableWidth = (width - dateTextX - padding)
            // The icon is 1.2 times the date text size tall, which is 33 px at 800x1000, and 31 px
            // wide with the fallback ratio.
            val iconHeight = (dateTextSize * 1.2f).toInt()
            // The fallback ratio applies when the drawable is missing or reports no positive
            // intrinsic size, which avoids a division by zero.
            val iconAspectRatio = if (iconDrawable != null && iconDrawable.intrinsicWidth > 0 && iconDrawable.intrinsicHeight > 0) {
                iconDrawable.intrinsicWidth.toFloat() / iconDrawable.intrinsicHeight.toFloat()
            } else {
                0.9411765f
            }

            val iconWidth = (iconHeight * iconAspectRatio).toInt().coerceAtLeast(1)
            var iconBitmap: Bitmap? = null
            if (iconDrawable != null) {
                iconDrawable.setBounds(0, 0, iconWidth, iconHeight)
                // The drawable is rasterised once at the target size, so it can be drawn with
                // drawBitmap after the text layout is known.
                val tempBitmap = Bitmap.createBitmap(
                    iconWidth,
                    iconHeight,
                    Bitmap.Config.ARGB_8888
                )
                val tempCanvas = Canvas(tempBitmap)
                iconDrawable.draw(tempCanvas)
                iconBitmap = tempBitmap
            }
            val iconOffset = if (iconBitmap != null) iconWidth + iconSpacing else 0f
            val boxLeft = dateTextX + iconOffset
            // Text wraps within the width left after the icon and the right padding. At 800x1000
            // that is 711.2 − 39, truncated to 672 px.
            val boxWidth = (availableWidth - iconOffset).toInt()

            val locationLayout = StaticLayout.Builder.obtain(
                locationText,
                0,
                locationText.length,
                datePaint,
                boxWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()

            // The block is anchored at the bottom: its last line ends one descent above the line's
            // end, so extra wrapped lines grow upward.
            val boxTop = lineYEndPoint - datePaint.descent() - locationLayout.height
            // Save and restore limit the translate to the layout draw, so the icon below is placed
            // in untranslated image coordinates.
            canvas.save()
            canvas.translate(boxLeft, boxTop)
            locationLayout.draw(canvas)
            canvas.restore()

            iconBitmap?.let {
                // The icon is centred vertically on the text block; when it is taller than the
                // block, coerceAtLeast(0) pins it to the block top.
                val iconTop = boxTop + ((locationLayout.height - iconHeight).coerceAtLeast(0) / 2f)
                canvas.drawBitmap(it, dateTextX, iconTop, null)
            }
        } else {
            canvas.drawText(
                "",
                dateTextX,
                lineYEndPoint - datePaint.descent(),
                datePaint
            )
        }

        return watermarkedBitmap
    }
}
