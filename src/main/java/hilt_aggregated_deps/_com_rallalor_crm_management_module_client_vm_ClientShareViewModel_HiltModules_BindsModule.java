package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ClientShareViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.management.module.client.vm.ClientShareViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_management_module_client_vm_ClientShareViewModel_HiltModules_BindsModule {
}
