package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DIServiceNetServiceModule in SingletonComponent, so its providers are shared by the
 * whole app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.crm.service.common.di.DIServiceNetServiceModule"
)
public class _com_rallalor_crm_service_common_di_DIServiceNetServiceModule {
}
