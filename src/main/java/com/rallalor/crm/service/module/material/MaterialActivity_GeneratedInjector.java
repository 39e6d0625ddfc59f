/*
 * Entry point installed in the activity component. Hilt_MaterialActivity.inject() casts the
 * component to this interface and calls its single method to inject MaterialActivity's fields.
 */
package com.rallalor.crm.service.module.material;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterialActivity_GeneratedInjector {
  void injectMaterialActivity(MaterialActivity materialActivity);
}
