/*
 * Fills FailureRecordActivity.customerId from routing arguments. autowiredInject does nothing for
 * a target of any other type. Otherwise it offers an AutowiredItem describing the long key
 * customerId to each parser that TheRouter returns. A non-null result overwrites the field, so
 * when several parsers return a value, the last one in the list wins. A parser that throws is
 * skipped, and its stack trace is printed only in debug mode.
 */
package com.rallalor.crm.service.module.material;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class FailureRecordActivity__TheRouter__Autowired {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof FailureRecordActivity) {
            FailureRecordActivity t = (FailureRecordActivity) target;
            List<AutowiredParser> parserList = TheRouter.getParserList();
            for (AutowiredParser parser : parserList) {
                try {
                    Object parseResult000 = parser.parse("long", t,
                            new AutowiredItem("long", "customerId", 0, "", "com.rallalor.crm.service.module.material.FailureRecordActivity", "customerId", false, "No desc."));
                    if (parseResult000 != null) {
                        // If a parser returns something other than a Long, this cast throws. The
                        // catch below absorbs the exception, and the field keeps its earlier
                        // value.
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
