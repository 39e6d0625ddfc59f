/*
 * Wraps DialogX builders in one-call helpers that attach a caller's OnBindView layout and show the
 * dialog at once. Bottom dialogs keep library defaults. The custom dialogs default to the screen
 * width minus 80dp and add a translucent black mask. The menu variant anchors to a given view and
 * slides in from the right. Only showBottomDialog and showCustomDialogV2 return the shown dialog,
 * so a caller that needs to dismiss it later must use those.
 */
package com.rallalor.base.widget.dialog

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.kongzue.dialogx.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.utils.UIUtils

object DialogHelper {

    fun showBottomDialog(
        dialog: OnBindView<BottomDialog>
    ): BottomDialog {
        return BottomDialog.build()
            .setCustomView(dialog)
            .show()
    }

    /**
     * The default width is the screen width minus 80dp converted to whole pixels with the system
     * display metrics; for example, a 1080px screen at density 3 gives 1080 - 240 = 840px, which
     * leaves 40dp on each side when centered.
     */
    fun showCustomDialog(
        dialog: OnBindView<CustomDialog>,
        width: Int = UIUtils.getScreenWidth()
                - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            80f,
            Resources.getSystem().displayMetrics
        ).toInt(),
        align: CustomDialog.ALIGN = CustomDialog.ALIGN.CENTER
    ) {
        CustomDialog.build()
            .setCustomView(dialog)
            .setWidth(width)
            .setAlign(align)
            .setMaskColor(Color.parseColor("#4d000000"))
            .show()
    }

    fun showCustomDialogV2(
        dialog: OnBindView<CustomDialog>,
        width: Int = UIUtils.getScreenWidth()
                - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            80f,
            Resources.getSystem().displayMetrics
        ).toInt(),
        align: CustomDialog.ALIGN = CustomDialog.ALIGN.CENTER
    ): CustomDialog {
        return CustomDialog.build()
            .setCustomView(dialog)
            .setWidth(width)
            .setAlign(align)
            .setMaskColor(Color.parseColor("#4d000000"))
            .show()
    }

    fun showMenu(
        btnCustomDialogAlign: View,
        dialog: OnBindView<CustomDialog>
    ) {
        // Aligns the dialog below the anchor view, then moves it 10dp upward through a negative
        // top margin; for example, at density 3 this is -30px.
        CustomDialog.build()
            .setEnableImmersiveMode(true)
            .setAlignBaseViewGravity(btnCustomDialogAlign, Gravity.BOTTOM)
            .setBaseViewMarginTop(
                -TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            .setAnimResId(R.anim.anim_dialogx_right_enter, R.anim.anim_dialogx_right_exit)
            .setCustomView(dialog)
            .show()
    }
}
