/*
 * Entry point installed in FragmentComponent. Hilt_DepartmentFragment casts its component to this
 * interface and calls injectDepartmentFragment to fill the fragment's injected members.
 */
package com.rallalor.crm.management.module.organization.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DepartmentFragment.class
)
public interface DepartmentFragment_GeneratedInjector {
  void injectDepartmentFragment(DepartmentFragment departmentFragment);
}
