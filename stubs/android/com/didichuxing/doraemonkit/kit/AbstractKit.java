/*
 * Stands in for com.didichuxing.doraemonkit.kit.AbstractKit (DoKit). In every served DoKit the
 * kit interface is Kotlin with val icon / val name, so the app's `override fun getIcon()` can't
 * compile against it. A custom kit: an entry of the DoKit panel (see DoKit).
 */
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {

    /** Called once when DoKit is built. */
    public abstract void onAppInit(Context context);

    /** Drawable resource of the panel entry. */
    public abstract int getIcon();

    /** String resource of the panel entry. */
    public abstract int getName();

    /** The entry was tapped; true closes the panel. */
    public abstract boolean onClickWithReturn(Activity activity);
}
