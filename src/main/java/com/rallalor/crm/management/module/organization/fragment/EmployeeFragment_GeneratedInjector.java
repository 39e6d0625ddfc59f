/*
 * Entry point installed in FragmentComponent. Hilt_EmployeeFragment casts its component to this
 * interface and calls injectEmployeeFragment to fill the fragment's injected members.
 */
package com.rallalor.crm.management.module.organization.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmployeeFragment.class
)
public interface EmployeeFragment_GeneratedInjector {
  void injectEmployeeFragment(EmployeeFragment employeeFragment);
}
