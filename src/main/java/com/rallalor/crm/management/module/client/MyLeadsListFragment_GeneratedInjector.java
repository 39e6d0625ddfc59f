/*
 * Declares the entry point a fragment component uses to inject a MyLeadsListFragment;
 * Hilt_MyLeadsListFragment casts its component to this interface.
 */
package com.rallalor.crm.management.module.client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyLeadsListFragment.class
)
public interface MyLeadsListFragment_GeneratedInjector {
  void injectMyLeadsListFragment(MyLeadsListFragment myLeadsListFragment);
}
