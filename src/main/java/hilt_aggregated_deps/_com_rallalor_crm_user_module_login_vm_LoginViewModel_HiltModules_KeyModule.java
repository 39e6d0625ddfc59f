/*
 * Via its annotation, Hilt installs LoginViewModel's KeyModule into ActivityRetainedComponent,
 * which spans configuration changes of an activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.login.vm.LoginViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_login_vm_LoginViewModel_HiltModules_KeyModule {
}
