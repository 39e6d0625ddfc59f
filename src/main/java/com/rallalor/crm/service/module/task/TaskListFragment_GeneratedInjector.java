/*
 * Hilt entry point in the fragment component, so TaskListFragment receives its injected members
 * from that component's bindings through injectTaskListFragment.
 */
package com.rallalor.crm.service.module.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaskListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskListFragment_GeneratedInjector {
  void injectTaskListFragment(TaskListFragment taskListFragment);
}
