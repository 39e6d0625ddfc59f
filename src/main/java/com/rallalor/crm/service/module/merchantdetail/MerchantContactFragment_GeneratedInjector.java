/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_MerchantContactFragment.inject() injects a MerchantContactFragment instance.
 */
package com.rallalor.crm.service.module.merchantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantContactFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface MerchantContactFragment_GeneratedInjector {
  void injectMerchantContactFragment(MerchantContactFragment arg0);
}
