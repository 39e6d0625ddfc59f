/*
 * Hilt entry point installed in the fragment component; Hilt_MerchantFragment.inject casts the
 * component to it to fill MerchantFragment's fields.
 */
package com.rallalor.crm.service.module.merchant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MerchantFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MerchantFragment_GeneratedInjector {
    void injectMerchantFragment(MerchantFragment merchantFragment);
}
