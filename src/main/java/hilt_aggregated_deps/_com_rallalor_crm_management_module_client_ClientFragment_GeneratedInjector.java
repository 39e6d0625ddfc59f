package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers ClientFragment's injector in FragmentComponent, so its host activity must be Hilt-
 * enabled too.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.rallalor.crm.management.module.client.ClientFragment_GeneratedInjector"
)
public class _com_rallalor_crm_management_module_client_ClientFragment_GeneratedInjector {
}
