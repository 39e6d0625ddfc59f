/*
 * Converts edits to this EditText into a cold Flow of the full current text. Each collector
 * attaches its own TextWatcher, which is detached when collection stops.
 */
package com.rallalor.base.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 输入框输入改变的flow
 */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val textWatcherListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // trySend does not suspend the UI callback; if the channel buffer is full, the
                // text is dropped.
                trySend(it.toString()).isSuccess
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }
    addTextChangedListener(textWatcherListener)

    // Keeps the producer open until cancellation, then removes the watcher so the view does not
    // keep a dead listener.
    awaitClose { removeTextChangedListener(textWatcherListener) }
}
