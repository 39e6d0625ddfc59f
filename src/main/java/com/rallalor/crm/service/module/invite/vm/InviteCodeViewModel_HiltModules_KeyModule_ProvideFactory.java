/*
 * Wraps KeyModule.provide() as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier.
 * Both get() and the static provide() return KeyModule's constant true. The factory holds no
 * state, so create() hands out the single instance kept in InstanceHolder instead of allocating a
 * new one.
 */
package com.rallalor.crm.service.module.invite.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialized only on first access, so the shared instance is
     * created lazily and only once.
     */
    static final InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
