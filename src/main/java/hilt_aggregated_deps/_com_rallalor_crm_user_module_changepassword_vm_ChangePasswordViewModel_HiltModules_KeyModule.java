package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChangePasswordViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.changepassword.vm.ChangePasswordViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_changepassword_vm_ChangePasswordViewModel_HiltModules_KeyModule {
}
