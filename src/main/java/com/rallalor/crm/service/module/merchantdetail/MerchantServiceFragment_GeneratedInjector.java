/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_MerchantServiceFragment.inject() injects a MerchantServiceFragment instance.
 */
package com.rallalor.crm.service.module.merchantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantServiceFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface MerchantServiceFragment_GeneratedInjector {
  void injectMerchantServiceFragment(MerchantServiceFragment arg0);
}
