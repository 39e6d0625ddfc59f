/*
 * Sets up SearchResultActivity for Hilt. A context listener added in the constructor calls inject,
 * which lazily obtains the activity component through ActivityComponentManager and has
 * SearchResultActivity_GeneratedInjector fill the fields. After super.onCreate the
 * SavedStateHandleHolder is linked, and onDestroy clears it. getDefaultViewModelProviderFactory is
 * wrapped so Hilt view models can be created.
 */
package com.rallalor.crm.management.module.search;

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

public abstract class Hilt_SearchResultActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned while componentManagerLock is held becomes visible to other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject a no-op after the first successful entry.
   */
  public boolean injected = false;

  /**
   * Assigned only in onCreate when the application is a Hilt component manager, and null
   * otherwise.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SearchResultActivity() {
    super();
    // The listener defers injection until the context exists, which is still before the subclass's
    // onCreate body reads injected fields.
    _initHiltInternal();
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
    // The outer null check avoids locking on every call. The inner one, under the lock, ensures
    // that createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory serves registered view models and passes other classes to the default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initSavedStateHandleInternal() {
    // This stays skipped when the application is not a Hilt component manager, and the holder then
    // remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is not yet valid is given this activity's creation extras, so a
      // SavedStateHandle can be derived from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, because injection happens during that call.
    _initSavedStateHandleInternal();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application left the holder unassigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // Set first, so that any re-entrant inject returns at once.
      injected = true;
      ((SearchResultActivity_GeneratedInjector) generatedComponent()).injectSearchResultActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
