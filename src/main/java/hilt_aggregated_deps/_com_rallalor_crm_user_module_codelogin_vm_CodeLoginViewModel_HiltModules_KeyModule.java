package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CodeLoginViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.codelogin.vm.CodeLoginViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_codelogin_vm_CodeLoginViewModel_HiltModules_KeyModule {
}
