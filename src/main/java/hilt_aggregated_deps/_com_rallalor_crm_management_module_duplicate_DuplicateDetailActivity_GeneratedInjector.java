package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers DuplicateDetailActivity's injector with ActivityComponent so its fields get injected.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.management.module.duplicate.DuplicateDetailActivity_GeneratedInjector"
)
public class _com_rallalor_crm_management_module_duplicate_DuplicateDetailActivity_GeneratedInjector {
}
