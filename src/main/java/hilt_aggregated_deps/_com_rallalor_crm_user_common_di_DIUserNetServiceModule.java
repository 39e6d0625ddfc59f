package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DIUserNetServiceModule in SingletonComponent, so its providers are shared by the whole
 * app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.crm.user.common.di.DIUserNetServiceModule"
)
public class _com_rallalor_crm_user_common_di_DIUserNetServiceModule {
}
