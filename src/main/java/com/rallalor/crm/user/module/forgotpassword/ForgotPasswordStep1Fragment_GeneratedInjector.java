/*
 * Declares, for the fragment component, the single method that fills ForgotPasswordStep1Fragment's
 * injected members. The component object implements this interface.
 */
package com.rallalor.crm.user.module.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ForgotPasswordStep1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordStep1Fragment_GeneratedInjector {
    /**
     * inject() casts the component to this interface to fill ForgotPasswordStep1Fragment's members.
     */
    void injectForgotPasswordStep1Fragment(ForgotPasswordStep1Fragment forgotPasswordStep1Fragment);
}
