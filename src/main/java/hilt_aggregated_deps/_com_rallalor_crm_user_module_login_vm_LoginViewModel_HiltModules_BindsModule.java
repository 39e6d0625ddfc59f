/*
 * Annotated marker that has Hilt install LoginViewModel's BindsModule into ViewModelComponent, the
 * scope where view-model bindings are supplied.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.login.vm.LoginViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_login_vm_LoginViewModel_HiltModules_BindsModule {
}
