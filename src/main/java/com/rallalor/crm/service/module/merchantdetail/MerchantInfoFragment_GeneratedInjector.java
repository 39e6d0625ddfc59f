/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_MerchantInfoFragment.inject() injects a MerchantInfoFragment instance.
 */
package com.rallalor.crm.service.module.merchantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantInfoFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface MerchantInfoFragment_GeneratedInjector {
  void injectMerchantInfoFragment(MerchantInfoFragment arg0);
}
