/*
 * Serves as the base for MyIncomeActivity, performing Hilt injection and wiring view model
 * creation. The constructor registers a listener that calls inject() once a context is available.
 * inject() obtains the activity component from a lazily created ActivityComponentManager and
 * passes this activity to MyIncomeActivity_GeneratedInjector. onCreate fetches the
 * SavedStateHandleHolder from that manager when the application is a GeneratedComponentManager,
 * and onDestroy clears it. View models are created through Hilt's activity factory, which falls
 * back on the superclass factory.
 */
package com.rallalor.crm.user.module.income;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyIncomeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injector call, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MyIncomeActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Injecting from this callback means the work happens as soon as a context exists, without
    // relying on subclasses to call inject().
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application there is no component to ask, so the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component cached by this. If not exists, create it
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // double-check idiom
    ActivityComponentManager result = componentManager;
    // componentManager is volatile, so this unlocked read sees either null or a fully built
    // manager. The locked re-read below stops two threads from each creating a manager.
    if (result == null) {
      synchronized (componentManagerLock) {
        result = componentManager;
        if (result == null) {
          componentManager = result = createComponentManager();
        }
      }
    }
    return result;
  }

  /**
   * @return A new component to be cached.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected)  {
      injected = true;
      ((MyIncomeActivity_GeneratedInjector) generatedComponent()).injectMyIncomeActivity(UnsafeCasts.<MyIncomeActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
