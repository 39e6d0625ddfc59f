/*
 * Marker class: its annotation has Hilt install RealNameAuthViewModel's BindsModule into
 * ViewModelComponent; the empty body carries no behaviour of its own.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.realnameauth.vm.RealNameAuthViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_realnameauth_vm_RealNameAuthViewModel_HiltModules_BindsModule {
}
