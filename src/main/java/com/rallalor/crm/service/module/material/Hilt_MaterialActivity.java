/*
 * Sits between BaseVMActivity and MaterialActivity, performing Hilt injection and supplying Hilt's
 * view-model factory. The constructor adds a context-available listener, so inject() runs during
 * super.onCreate once a context exists. inject() obtains the component through a lazily built
 * ActivityComponentManager and calls MaterialActivity_GeneratedInjector on it. After
 * super.onCreate, initSavedStateHandle pulls the saved-state holder from that same manager, and
 * onDestroy clears the holder.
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

public abstract class Hilt_MaterialActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile, so a manager created under the lock is visible, fully built, to threads that read it
   * without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if the context listener fires again.
   */
  public boolean injected = false;

  public Hilt_MaterialActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MaterialActivity.this.inject();
      }
    });
  }

  // Hands the default creation extras to the saved-state holder when it is not yet valid.
  private void initSavedStateHandle() {
    // Applies only when the application is a Hilt component holder. Otherwise the holder remains
    // null, and onDestroy does not clear it.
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
    // Double-checked creation: the lock is taken only while the manager is missing, and the inner
    // test stops a second thread from creating a duplicate.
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
    // Hilt view models are created from the component, and every other class falls back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marking the activity injected before the call turns any nested inject() into a no-op.
      injected = true;
      ((MaterialActivity_GeneratedInjector) generatedComponent()).injectMaterialActivity(UnsafeCasts.<MaterialActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate must come first; the holder is read only after it returns.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle found an application that was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
