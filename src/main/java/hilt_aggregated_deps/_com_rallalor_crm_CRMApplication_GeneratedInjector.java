package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers CRMApplication's injector with SingletonComponent, the component Hilt_CRMApplication
 * builds and injects it from.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.rallalor.crm.CRMApplication_GeneratedInjector"
)
public class _com_rallalor_crm_CRMApplication_GeneratedInjector {
}
