package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChangePasswordViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.changepassword.vm.ChangePasswordViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_changepassword_vm_ChangePasswordViewModel_HiltModules_BindsModule {
}
