package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MessageFragment's injector in FragmentComponent, so its host activity must be Hilt-
 * enabled too.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.rallalor.crm.service.module.message.MessageFragment_GeneratedInjector"
)
public class _com_rallalor_crm_service_module_message_MessageFragment_GeneratedInjector {
}
