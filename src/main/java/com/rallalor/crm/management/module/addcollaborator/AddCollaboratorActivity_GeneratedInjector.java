/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills the injected members of the AddCollaboratorActivity instance passed to its single method.
 */
package com.rallalor.crm.management.module.addcollaborator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCollaboratorActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddCollaboratorActivity_GeneratedInjector {
  void injectAddCollaboratorActivity(AddCollaboratorActivity addCollaboratorActivity);
}
