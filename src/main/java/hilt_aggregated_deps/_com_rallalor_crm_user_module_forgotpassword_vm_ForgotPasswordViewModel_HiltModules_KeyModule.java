package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ForgotPasswordViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_forgotpassword_vm_ForgotPasswordViewModel_HiltModules_KeyModule {
}
