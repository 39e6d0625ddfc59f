package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DIResourceServiceModule in SingletonComponent, so its providers are shared by the whole
 * app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.crm.resource.common.di.DIResourceServiceModule"
)
public class _com_rallalor_crm_resource_common_di_DIResourceServiceModule {
}
