/*
 * Copies route extras into ForgotPasswordActivity's step, phone and verifyCode fields.
 * autowiredInject checks the target type, then asks every parser registered with TheRouter for
 * each field in turn. Each field is wrapped in its own try, so one failed parse does not stop the
 * others. Failures are printed only in debug mode and otherwise dropped.
 */
package com.rallalor.crm.user.module.forgotpassword;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class ForgotPasswordActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    /**
     * Fills step, phone and verifyCode from the extras that step 1 puts on the intent; a later
     * parser's non-null result overwrites an earlier one.
     */
    public static void autowiredInject(Object target) {
        // Any other target is ignored, so passing the wrong object does nothing.
        if (target instanceof ForgotPasswordActivity) {
            ForgotPasswordActivity autowiredTarget = (ForgotPasswordActivity) target;
            // The outer loop runs per parser and the inner blocks run per field, so every parser
            // gets a chance at all three fields.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    {
                        // The AutowiredItem names both the extra key and the field as step. The
                        // cast expects an Integer, and a ClassCastException lands in the catch
                        // below.
                        Integer field = (Integer) parser.parse("int",
                                autowiredTarget,
                                new AutowiredItem("int", "step", 0, "", "com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity", "step", false, "No desc.")
                        );
                        // A null result keeps step at 1, so a plain start shows the first step.
                        if (field != null) {
                            autowiredTarget.step = field;
                        }
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    {
                        // The same pattern applies to phone: a null result leaves the field as the
                        // activity initialised it.
                        String field = (String) parser.parse("java.lang.String",
                                autowiredTarget,
                                new AutowiredItem("java.lang.String", "phone", 0, "", "com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity", "phone", false, "No desc.")
                        );
                        if (field != null) {
                            autowiredTarget.phone = field;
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
                                new AutowiredItem("java.lang.String", "verifyCode", 0, "", "com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity", "verifyCode", false, "No desc.")
                        );
                        if (field != null) {
                            autowiredTarget.verifyCode = field;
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
