/*
 * Copies routing parameters into a WebActivity's showTitleView, title and url fields.
 * autowiredInject does nothing for targets that are not a WebActivity. For each parser registered
 * with TheRouter, in list order, it asks for each of the three fields in turn, and any non-null
 * result overwrites the field. A later parser's value therefore replaces an earlier one. Each
 * field has its own try block, so a failure on one field skips only that field for that parser.
 */
package com.rallalor.common.web;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class WebActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof WebActivity) {
            WebActivity autowiredTarget = (WebActivity) target;
            // Every parser is tried for every field, and nothing stops the loop after the first
            // parser resolves a value.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    {
                        Boolean field = (Boolean) parser.parse("boolean",
                                autowiredTarget,
                                new AutowiredItem("boolean", "showTitleView", 0, "", "com.rallalor.common.web.WebActivity", "showTitleView", false, "No desc.")
                        );
                        // A null result means this parser supplied nothing, so the field keeps
                        // whatever value it already holds.
                        if (field != null) {
                            autowiredTarget.showTitleView = field;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are swallowed, including a ClassCastException when a parser
                    // returns an unexpected type. When debug is off the failure is silent, and the
                    // field is left unchanged.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    {
                        String field = (String) parser.parse("java.lang.String",
                                autowiredTarget,
                                new AutowiredItem("java.lang.String", "title", 0, "", "com.rallalor.common.web.WebActivity", "title", false, "No desc.")
                        );
                        if (field != null) {
                            autowiredTarget.title = field;
                        }
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    {
                        String field = (String) parser.parse("java.lang.String",
                                autowiredTarget,
                                new AutowiredItem("java.lang.String", "url", 0, "", "com.rallalor.common.web.WebActivity", "url", false, "No desc.")
                        );
                        if (field != null) {
                            autowiredTarget.url = field;
                        }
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
