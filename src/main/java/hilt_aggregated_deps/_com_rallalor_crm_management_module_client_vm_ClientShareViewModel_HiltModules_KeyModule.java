package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ClientShareViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.client.vm.ClientShareViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_client_vm_ClientShareViewModel_HiltModules_KeyModule {
}
