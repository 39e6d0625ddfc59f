package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DINetworkModule in SingletonComponent, so its providers are shared by the whole app.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.rallalor.common.network.DINetworkModule"
)
public class _com_rallalor_common_network_DINetworkModule {
}
