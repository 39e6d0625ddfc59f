/*
 * Stands in for com.kongzue.dialogx.util.views.DialogScrollView, which the DialogX served on Maven
 * Central (0.0.49) lacks. The app's bottom-dialog layout puts it at R.id.scrollView, and 0.0.49's
 * BottomDialog casts that view to ScrollController: while the dialog is dragged it locks the
 * scrolling, and it drags the dialog only when the content is scrolled to its top.
 */
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.kongzue.dialogx.interfaces.ScrollController;

public class DialogScrollView extends ScrollView implements ScrollController {

    private boolean lockScroll;

    public DialogScrollView(Context context) {
        super(context);
    }

    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getScrollDistance() {
        return getScrollY();
    }

    /** True when the content is taller than the room it has. */
    @Override
    public boolean isCanScroll() {
        if (getChildCount() == 0) {
            return false;
        }
        View child = getChildAt(0);
        return child.getHeight() > getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void lockScroll(boolean lockScroll) {
        this.lockScroll = lockScroll;
    }

    @Override
    public boolean isLockScroll() {
        return lockScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
