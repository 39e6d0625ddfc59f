/*
 * Stands in for com.didichuxing.doraemonkit.DoKit (see AbstractKit for why). DoKit's floating
 * panel hosts the app's debug kits and its web door. No panel is drawn here: build() keeps the
 * kits and the web-door callback, and getCustomKits() / getWebDoorCallback() hand them to
 * whatever plays the panel, which calls AbstractKit.onClickWithReturn(activity) for a tapped kit
 * and WebDoorCallback.overrideUrlLoading(context, url) for an entered URL.
 */
package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DoKit {

    private static List<AbstractKit> customKits = Collections.emptyList();
    private static WebDoorManager.WebDoorCallback webDoorCallback;

    private DoKit() {
    }

    /** The kits of the last build(), in panel order. */
    public static List<AbstractKit> getCustomKits() {
        return customKits;
    }

    /** The web-door callback of the last build(), or null. */
    public static WebDoorManager.WebDoorCallback getWebDoorCallback() {
        return webDoorCallback;
    }

    public static class Builder {

        private final Application application;
        private final List<AbstractKit> kits = new ArrayList<>();
        private WebDoorManager.WebDoorCallback callback;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder webDoorCallback(WebDoorManager.WebDoorCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Identifies the app on DoKit's platform, which isn't used here. */
        public Builder productId(String productId) {
            return this;
        }

        public Builder customKits(List<AbstractKit> kits) {
            this.kits.addAll(kits);
            return this;
        }

        public void build() {
            customKits = Collections.unmodifiableList(new ArrayList<>(kits));
            webDoorCallback = callback;
            for (AbstractKit kit : customKits) {
                kit.onAppInit(application);
            }
        }
    }
}
