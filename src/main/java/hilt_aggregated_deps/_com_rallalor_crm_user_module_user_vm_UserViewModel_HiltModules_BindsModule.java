/*
 * Annotation has Hilt install UserViewModel's BindsModule into ViewModelComponent; the class is an
 * empty holder Hilt scans for it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.user.vm.UserViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_user_vm_UserViewModel_HiltModules_BindsModule {
}
