package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DIMainNetServiceModule in SingletonComponent, so its providers are shared by the whole
 * app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.crm.common.di.DIMainNetServiceModule"
)
public class _com_rallalor_crm_common_di_DIMainNetServiceModule {
}
