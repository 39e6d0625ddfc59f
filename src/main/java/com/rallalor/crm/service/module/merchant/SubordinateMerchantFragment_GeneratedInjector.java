/*
 * Hilt entry point installed in the fragment component; Hilt_SubordinateMerchantFragment.inject
 * casts the component to it to fill SubordinateMerchantFragment's fields.
 */
package com.rallalor.crm.service.module.merchant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SubordinateMerchantFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubordinateMerchantFragment_GeneratedInjector {
    void injectSubordinateMerchantFragment(SubordinateMerchantFragment subordinateMerchantFragment);
}
