/*
 * Stands in for CustomDialog.setEnableImmersiveMode, which the DialogX served on Maven Central
 * (0.0.49) lacks. In immersive mode the dialog keeps its content out of the system bars and
 * cut-outs itself; 0.0.49 calls that automatic unsafe-area padding.
 */
package com.rallalor.base.widget.dialog

import com.kongzue.dialogx.dialogs.CustomDialog

fun CustomDialog.setEnableImmersiveMode(enable: Boolean): CustomDialog =
    setAutoUnsafePlacePadding(enable)
