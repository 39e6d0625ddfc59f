/*
 * Injection base for PatrolRecordActivity, built on BaseVMActivity. A listener registered in the
 * constructor calls inject() once a context exists, and inject() casts the component from the
 * lazily created ActivityComponentManager to PatrolRecordActivity_GeneratedInjector and passes
 * this activity in. The same manager supplies the SavedStateHandleHolder in onCreate, provided the
 * application holds a Hilt component, and onDestroy clears that holder.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's activity factory.
 */
package com.rallalor.crm.service.module.patrolrecord;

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

public abstract class Hilt_PatrolRecordActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile makes the double-checked lock publish a
   * complete object.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock used only while creating componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the activity's members are injected at most once per instance.
   */
  public boolean injected = false;

  public Hilt_PatrolRecordActivity() {
    super();
    // 注册监听器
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path without locking once the manager exists; the re-check under the lock keeps
    // concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // 创建一个注册表ActivityComponentManager，在这个注册表里记录了PatrolRecordActivity_GeneratedInjector接口所需要依赖的组件，一般PatrolRecordActivity_GeneratedInjector就是需要注入的组件
          componentManager = createComponentManager();
        }
      }
    }
    // 返回注册表给generatedComponent()方法，去取出这个依赖注册表中的PatrolRecordActivity_GeneratedInjector组件实例
    return componentManager;
  }

  /**
   * Called at most once per instance, from inside the locked block of componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // Without a Hilt-backed application the holder is never fetched and remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate of the Hilt factory.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  // 只注入一次
  public void inject() {
    if (!injected) {
      // Marked before injecting, so a failure part way is not repeated on a later call.
      injected = true;
      // 获取到PatrolRecordActivity_GeneratedInjector，把自身PatrolRecordActivity注入给PatrolRecordActivity_GeneratedInjector，只要PatrolRecordActivity中有被@Inject修饰的变量，且不包括私有的变量，Hilt就会自动给我们注入
      ((PatrolRecordActivity_GeneratedInjector) generatedComponent()).injectPatrolRecordActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate so the base activity is set up first.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips clearing when initSavedStateHandle never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
