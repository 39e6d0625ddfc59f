/*
 * Fills MaterialLibraryActivity.customerId from routing arguments. autowiredInject leaves a target
 * of any other type untouched. Otherwise it passes an AutowiredItem for the long key customerId to
 * every parser TheRouter lists. Each non-null result overwrites the field, so the last parser that
 * returns a value wins. A parser that throws is skipped, and its stack trace is printed only in
 * debug mode.
 */
package com.rallalor.crm.service.module.material;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class MaterialLibraryActivity__TheRouter__Autowired {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof MaterialLibraryActivity) {
            MaterialLibraryActivity t = (MaterialLibraryActivity) target;
            List<AutowiredParser> parserList = TheRouter.getParserList();
            for (AutowiredParser parser : parserList) {
                try {
                    Object parseResult000 = parser.parse("long", t,
                            new AutowiredItem("long", "customerId", 0, "", "com.rallalor.crm.service.module.material.MaterialLibraryActivity", "customerId", false, "No desc."));
                    if (parseResult000 != null) {
                        // A non-Long result makes this cast throw. The catch below absorbs it, and
                        // the field keeps its previous value.
                        t.customerId = (java.lang.Long) parseResult000;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
