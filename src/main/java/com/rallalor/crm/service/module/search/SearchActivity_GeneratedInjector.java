/*
 * Entry point in the activity component; Hilt_SearchActivity casts its component to this interface
 * and calls injectSearchActivity to fill the activity's members.
 */
package com.rallalor.crm.service.module.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = SearchActivity.class
)
public interface SearchActivity_GeneratedInjector {
   void injectSearchActivity(SearchActivity searchActivity);
}
