/*
 * Injects SplashActivity's members once the activity has a context, and ties the activity to its
 * own component. The constructor adds a context listener that runs inject(). inject() gets the
 * component from componentManager(), which creates it lazily under a lock, and hands the activity
 * to SplashActivity_GeneratedInjector. After super.onCreate the SavedStateHandleHolder receives
 * ViewModel creation extras if it is invalid, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that Hilt-bound ViewModels come from Hilt.
 */
package com.rallalor.crm.module.splash;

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

public abstract class Hilt_SplashActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Only assigned when the application is a GeneratedComponentManager, which is why onDestroy
   * checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the lock-free read in componentManager never sees a partly published manager.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a second context callback does not inject again.
   */
  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    // With the listener registered at construction, members are injected as the context becomes
    // available, ahead of subclass code following super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void setupSavedStateHandle() {
    // Assigns the holder within the condition, and only an invalid holder gets the creation
    // extras.
    if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is repeated inside the lock so that racing threads create only one manager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Invoked at most once per activity, while componentManager holds the lock.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, when inject has already run through the context listener and
    // the component manager exists.
    setupSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null if the application check in setupSavedStateHandle failed.
    if (savedStateHandleHolder != null) {
      ((SavedStateHandleHolder) savedStateHandleHolder).clear();
    }
  }
}
