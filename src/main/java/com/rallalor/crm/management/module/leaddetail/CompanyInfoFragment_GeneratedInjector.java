/*
 * Entry point, installed in the fragment component, that Hilt_CompanyInfoFragment.inject casts the
 * component to and calls once to fill a CompanyInfoFragment's fields.
 */
package com.rallalor.crm.management.module.leaddetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CompanyInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompanyInfoFragment_GeneratedInjector {
  void injectCompanyInfoFragment(CompanyInfoFragment companyInfoFragment);
}
