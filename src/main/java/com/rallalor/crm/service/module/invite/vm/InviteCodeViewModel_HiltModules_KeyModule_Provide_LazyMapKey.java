/*
 * Supplies the fully qualified class name used as the lazy map key for KeyModule's set entry. The
 * @KeepFieldType field ties the string to InviteCodeViewModel, so a shrinker that renames the
 * class can rewrite this name to match.
 */
package com.rallalor.crm.service.module.invite.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class InviteCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InviteCodeViewModel inviteCodeViewModel;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.invite.vm.InviteCodeViewModel";
}
