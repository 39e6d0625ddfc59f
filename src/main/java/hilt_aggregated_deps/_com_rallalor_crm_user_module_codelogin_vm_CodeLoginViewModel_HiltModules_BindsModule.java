package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CodeLoginViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.codelogin.vm.CodeLoginViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_codelogin_vm_CodeLoginViewModel_HiltModules_BindsModule {
}
