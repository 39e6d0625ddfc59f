/*
 * Base for CRMApplication that builds the app's singleton component and injects the application
 * into it before BaseApplication.onCreate runs. The supplier builds the component with an
 * ApplicationContextModule wrapped around this application. ApplicationComponentManager creates
 * the component on the first generatedComponent() request and reuses it after that.
 */
package com.rallalor.crm;

import androidx.annotation.CallSuper;

import com.rallalor.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CRMApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCRMApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CRMApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Guards against a second injection: hiltInternalInject sets it before injecting, so later calls
   * do nothing.
   */
  public boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((CRMApplication_GeneratedInjector) generatedComponent()).injectCRMApplication(UnsafeCasts.<CRMApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are already set when
    // BaseApplication.onCreate uses them.
    hiltInternalInject();
    super.onCreate();
  }
}
