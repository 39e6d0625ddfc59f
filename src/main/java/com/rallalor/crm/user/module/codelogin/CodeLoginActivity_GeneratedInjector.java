/*
 * Declares the Hilt entry point in the activity component. Its single method fills the injected
 * members of a CodeLoginActivity instance.
 */
package com.rallalor.crm.user.module.codelogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodeLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CodeLoginActivity_GeneratedInjector {
  void injectCodeLoginActivity(CodeLoginActivity activity);
}
