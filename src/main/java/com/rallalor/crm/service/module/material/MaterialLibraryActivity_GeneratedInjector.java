/*
 * Entry point installed in the activity component. Hilt_MaterialLibraryActivity.inject() casts the
 * component to this interface and calls its one method to inject MaterialLibraryActivity's fields.
 */
package com.rallalor.crm.service.module.material;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterialLibraryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterialLibraryActivity_GeneratedInjector {
  void injectMaterialLibraryActivity(MaterialLibraryActivity materialLibraryActivity);
}
