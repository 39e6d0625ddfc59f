/*
 * Connects a BaseVMActivity subclass to Hilt injection. The constructor registers a
 * context-available listener that injects MerchantDetailActivity once, through a lazily created
 * ActivityComponentManager. onCreate then takes the component's SavedStateHandleHolder and fills
 * it with default creation extras when it is invalid. onDestroy clears the holder. View models get
 * Hilt's default factory, which wraps the superclass factory.
 */
package com.rallalor.crm.service.module.merchantdetail;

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

public abstract class Hilt_MerchantDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Holds the saved state for injected view models.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Invoked at most once, under componentLock, from componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // An unlocked check for the common case, then a locked recheck, so concurrent first calls
    // still create a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_MerchantDetailActivity() {
    super();
    // Registered during construction, so the listener is in place before any context is available;
    // when it fires it calls inject().
    registerContextListener();
  }

  // Injects as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // When the application does not implement GeneratedComponentManager, the holder is left null,
    // and onDestroy tolerates that.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the activity's default creation extras; a valid one keeps
    // the extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  // Injects the activity once through its generated component.
  public void inject() {
    // Limits injection to one pass per instance, even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((MerchantDetailActivity_GeneratedInjector) generatedComponent()).injectMerchantDetailActivity(UnsafeCasts.<MerchantDetailActivity>unsafeCast(this));
    }
  }
  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the base onCreate, so the holder is set up only once the activity is created.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle returned early or never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory keeps the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
