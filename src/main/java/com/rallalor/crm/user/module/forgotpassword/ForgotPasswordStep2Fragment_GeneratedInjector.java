/*
 * Declares, for the fragment component, the single method that fills ForgotPasswordStep2Fragment's
 * injected members. The component object implements this interface.
 */
package com.rallalor.crm.user.module.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ForgotPasswordStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordStep2Fragment_GeneratedInjector {
    /**
     * inject() casts the component to this interface to fill ForgotPasswordStep2Fragment's members.
     */
    void injectForgotPasswordStep2Fragment(ForgotPasswordStep2Fragment forgotPasswordStep2Fragment);
}
