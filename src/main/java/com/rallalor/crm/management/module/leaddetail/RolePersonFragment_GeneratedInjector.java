/*
 * Entry point installed in the fragment component; Hilt_RolePersonFragment casts its component to
 * this type and calls the method to fill RolePersonFragment's injected fields.
 */
package com.rallalor.crm.management.module.leaddetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RolePersonFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RolePersonFragment_GeneratedInjector {
   void injectRolePersonFragment(RolePersonFragment fragment);
}
