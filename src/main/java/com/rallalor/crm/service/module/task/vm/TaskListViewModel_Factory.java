/*
 * Factory for TaskListViewModel, whose constructor takes no arguments, so get() just calls
 * newInstance and a single factory instance serves every caller.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskListViewModel_Factory implements Factory<TaskListViewModel> {
  @Override
  public TaskListViewModel get() {
    return newInstance();
  }

  public static TaskListViewModel_Factory create() {
    // Shared instance from the holder class, created on the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static TaskListViewModel newInstance() {
    return new TaskListViewModel();
  }

  public static final class InstanceHolder {
    public static final TaskListViewModel_Factory INSTANCE = new TaskListViewModel_Factory();
  }
}
