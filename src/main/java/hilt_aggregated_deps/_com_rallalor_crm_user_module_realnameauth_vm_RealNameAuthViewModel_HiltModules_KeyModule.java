/*
 * Marker class: its annotation has Hilt install RealNameAuthViewModel's KeyModule into
 * ActivityRetainedComponent, which outlives individual activity instances across configuration
 * changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.realnameauth.vm.RealNameAuthViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_realnameauth_vm_RealNameAuthViewModel_HiltModules_KeyModule {
}
