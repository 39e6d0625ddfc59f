/*
 * Hilt entry point installed in the fragment component; Hilt_MyMerchantListFragment.inject casts
 * the component to it to fill MyMerchantListFragment's fields.
 */
package com.rallalor.crm.service.module.merchant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyMerchantListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyMerchantListFragment_GeneratedInjector {
    void injectMyMerchantListFragment(MyMerchantListFragment myMerchantListFragment);
}
