/*
 * Entry point installed in the singleton component that lets it inject members into a
 * CRMApplication. Hilt_CRMApplication casts its component to this type.
 */
package com.rallalor.crm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CRMApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CRMApplication_GeneratedInjector {
  void injectCRMApplication(CRMApplication crmApplication);
}
