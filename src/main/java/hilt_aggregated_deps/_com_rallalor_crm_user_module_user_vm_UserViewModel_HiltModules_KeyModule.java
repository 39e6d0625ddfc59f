/*
 * Hilt scans this empty holder's annotation and installs UserViewModel's KeyModule into
 * ActivityRetainedComponent when building its components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.user.vm.UserViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_user_vm_UserViewModel_HiltModules_KeyModule {
}
