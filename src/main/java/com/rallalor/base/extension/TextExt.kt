/*
 * Renders a list of TermModel entries as one concatenated TextView text, giving each term a
 * clickable span that forwards its non-empty link to onClick, plus a foreground color.
 * LinkMovementMethod is installed afterwards so the spans receive taps, and the highlight is
 * cleared; ignoreLink is the default no-op handler.
 */
package com.rallalor.base.extension

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.rallalor.base.model.TermModel

fun TextView.setTerms(list: List<TermModel>?, onClick: (String) -> Unit = ::ignoreLink) {
    val builder = SpannableStringBuilder()
    list?.forEach { term ->
        val content = term.content ?: ""
        // start is captured before the append so both spans cover exactly this term's appended
        // text.
        val start = builder.length
        builder.append(content)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                term.link.takeIf { s -> !s.isNullOrEmpty() }?.let { s ->
                    onClick.invoke(s)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // This removes the default link underline; the color comes from the separate
                // ForegroundColorSpan.
                ds.isUnderlineText = false
            }

        }, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Missing, empty or malformed color falls back to #333333.
        val color = try {
            Color.parseColor(term.color.takeIf { s -> !s.isNullOrEmpty() } ?: "#333333")
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#333333")
        }
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

fun ignoreLink(url: String) {
}
