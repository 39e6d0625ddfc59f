package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ForgotPasswordViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_forgotpassword_vm_ForgotPasswordViewModel_HiltModules_BindsModule {
}
