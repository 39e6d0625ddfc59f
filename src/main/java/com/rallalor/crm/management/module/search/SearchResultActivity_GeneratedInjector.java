/*
 * Entry point installed in ActivityComponent. It declares the method Hilt_SearchResultActivity's
 * inject calls to fill a SearchResultActivity's fields.
 */
package com.rallalor.crm.management.module.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity activity);
}
