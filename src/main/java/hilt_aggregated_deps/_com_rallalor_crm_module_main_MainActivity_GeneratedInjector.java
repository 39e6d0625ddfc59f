package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers MainActivity's injector with ActivityComponent so its fields get injected.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.module.main.MainActivity_GeneratedInjector"
)
public class _com_rallalor_crm_module_main_MainActivity_GeneratedInjector {
}
