/*
 * Shows a modal loading dialog with a rotating image and an optional message. The rotation is
 * built once in init, started each time show runs and cleared after dismiss.
 */
package com.rallalor.base.widget.loading

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.rallalor.base.R
import com.rallalor.base.databinding.DialogLoadingBinding

class CenterLoadingView(context: Context, theme: Int) : Dialog(context, R.style.loading_dialog) {
    private var rotateAnimation: Animation? = null
    private var binding: DialogLoadingBinding

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initAnimation()
    }

    private fun initAnimation() {
        // A pivot at 0.5 of the view's own width and height spins the image about its center.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 2000
        }
        // 40 repeats after the first run give 41 turns of 2000 ms each, so the spin stops after 82
        // seconds even if the dialog is still shown.
        rotateAnimation?.repeatCount = 40
        rotateAnimation?.fillAfter = true
    }

    override fun dismiss() {
        super.dismiss()
        binding.ivImage.clearAnimation()
    }

    fun getView(): ViewGroup {
        return binding.root
    }

    /**
     * Null or empty titles are ignored, so the message from an earlier call stays.
     */
    override fun setTitle(title: CharSequence?) {
        if (!title.isNullOrEmpty()) {
            binding.tvMsg.text = title
        }
    }

    override fun show() {
        super.show()
        binding.ivImage.startAnimation(rotateAnimation)
    }
}
