package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DIManagementNetServiceModule in SingletonComponent, so its providers are shared by the
 * whole app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.crm.management.common.di.DIManagementNetServiceModule"
)
public class _com_rallalor_crm_management_common_di_DIManagementNetServiceModule {
}
