/*
 * Fills GroupManageActivity.customerId from routing arguments. autowiredInject ignores a target of
 * any other type. Otherwise it asks every parser from TheRouter.getParserList to parse the long
 * key customerId. Each non-null result replaces the field, so the last parser that answers decides
 * the value. A parser that throws is passed over, and its stack trace is printed only when
 * TheRouter runs in debug mode.
 */
package com.rallalor.crm.service.module.material;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class GroupManageActivity__TheRouter__Autowired {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

    public static void autowiredInject(Object target) {
        if (target instanceof GroupManageActivity) {
            GroupManageActivity t = (GroupManageActivity) target;
            List<AutowiredParser> parserList = TheRouter.getParserList();
            for (AutowiredParser parser : parserList) {
                try {
                    Object parseResult000 = parser.parse("long", t,
                            new AutowiredItem("long", "customerId", 0, "", "com.rallalor.crm.service.module.material.GroupManageActivity", "customerId", false, "No desc."));
                    if (parseResult000 != null) {
                        // A result that is not a Long makes this cast throw. That exception is
                        // caught below, so the field keeps whatever value it had before.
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
