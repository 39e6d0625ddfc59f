/*
 * Sits between BaseVMActivity and GroupManageActivity to inject the activity through Hilt and to
 * send view-model creation through Hilt's factories. A listener registered in the constructor
 * calls inject() once a context is available, during super.onCreate. inject() takes the component
 * from the lazily created ActivityComponentManager and calls GroupManageActivity_GeneratedInjector
 * on it. After super.onCreate, initSavedStateHandle reads the saved-state holder from that
 * manager, and onDestroy clears the holder again.
 */
package com.rallalor.crm.service.module.material;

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

public abstract class Hilt_GroupManageActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile, so threads reading the field outside the lock see a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run, even if the context listener is called more than once.
   */
  public boolean injected = false;

  public Hilt_GroupManageActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_GroupManageActivity.this.inject();
      }
    });
  }

  // Hands the default creation extras to the saved-state holder when it is not yet valid.
  private void initSavedStateHandle() {
    // Skipped when the application is not a Hilt component holder. The holder then stays null,
    // which onDestroy checks for.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }

  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null test avoids locking after creation, and the second, inside the lock, keeps
    // two threads from creating separate managers.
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
    // Hilt-registered view models come from the component, while other classes are handled by the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes any nested call during injection return immediately.
      injected = true;
      ((GroupManageActivity_GeneratedInjector) generatedComponent()).injectGroupManageActivity(UnsafeCasts.<GroupManageActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate runs before the holder is fetched.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is still null if the application was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
