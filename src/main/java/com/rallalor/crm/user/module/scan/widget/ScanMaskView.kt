/*
 * Draws a translucent dark layer over the whole view, with an optional rounded-corner window left
 * clear, for use over a camera preview. Callers set or clear the window in view coordinates, and
 * each change triggers a redraw. onDraw rebuilds one path every time from the full-view rectangle
 * plus the window, then fills it with the even-odd rule so the overlapping area stays unpainted.
 */
package com.rallalor.crm.user.module.scan.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.rallalor.crm.resource.R

class ScanMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPath = Path()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_4d000000)
        style = Paint.Style.FILL
    }
    private var hole: RectF? = null
    /**
     * 16dp converted to pixels using the system display metrics, for example 48px at density 3.
     */
    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        Resources.getSystem().displayMetrics
    )

    fun setHole(rect: RectF) {
        // The rect is stored by reference, so mutating it afterwards without calling setHole again
        // does not trigger a redraw.
        hole = rect
        invalidate()
    }

    fun clearHole() {
        hole = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is reused across draws, so it must be cleared first or the contours from
        // earlier frames would accumulate.
        maskPath.reset()
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        hole?.let { rect ->
            maskPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // Even-odd counts the window, which is covered twice, as outside, so it stays clear. Under
        // the default winding rule both clockwise contours would fill, and the whole view would be
        // dark.
        maskPath.fillType = Path.FillType.EVEN_ODD
        canvas.drawPath(maskPath, maskPaint)
    }
}
