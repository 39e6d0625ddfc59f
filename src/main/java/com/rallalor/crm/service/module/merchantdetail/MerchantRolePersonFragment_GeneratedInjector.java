/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_MerchantRolePersonFragment.inject() injects a MerchantRolePersonFragment instance.
 */
package com.rallalor.crm.service.module.merchantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantRolePersonFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface MerchantRolePersonFragment_GeneratedInjector {
  void injectMerchantRolePersonFragment(MerchantRolePersonFragment arg0);
}
