/*
 * Base for ForgotPasswordActivity that sits between it and BaseVMActivity and handles dependency
 * injection. The constructor registers a context listener that calls inject, which casts the
 * lazily built component to ForgotPasswordActivity_GeneratedInjector. onCreate then prepares the
 * saved-state holder, and onDestroy clears it. The view model factory is replaced so that Hilt
 * view models resolve through the same component.
 */
package com.rallalor.crm.user.module.forgotpassword;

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

/**
 * Generated Hilt base class that sets up the activity component and injects
 * {@link ForgotPasswordActivity} once its context is available.
 */
public abstract class Hilt_ForgotPasswordActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily in componentManager(). It is volatile so the double-checked lock sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor for creating componentManager; nothing else in this class locks on it.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Read and set only by inject. Once true, it stays true for the lifetime of the activity
   * instance.
   */
  public boolean injected = false;

  /**
   * Assigned in initSavedStateHandle after super.onCreate returns, so any code that runs during
   * super.onCreate sees it as null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ForgotPasswordActivity() {
    super();
    // Registered in the constructor so injection runs when the context first becomes available,
    // before subclass onCreate code.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Each context-available dispatch calls inject, and the injected flag reduces these calls to a
    // single injection.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Runs only if the application holds a Hilt component. Otherwise the holder stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, and a valid holder keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    // Overridable creation hook. componentManager calls it at most once per activity because of
    // the double-checked lock.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first caller, normally inject, triggers creation of
    // the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check stops two threads
    // from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the component, and all others use the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this activity through the generated component, only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so later calls return without injecting again.
      injected = true;
      ((ForgotPasswordActivity_GeneratedInjector) generatedComponent()).injectForgotPasswordActivity(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point, super.onCreate has already triggered injection through the context listener.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    // super.onDestroy runs first, so the holder is cleared only after the base class has finished
    // its own teardown.
    super.onDestroy();
    // Null when initSavedStateHandle found no Hilt component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
