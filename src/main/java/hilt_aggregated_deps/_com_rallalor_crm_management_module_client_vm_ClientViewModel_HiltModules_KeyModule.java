package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ClientViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.management.module.client.vm.ClientViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_management_module_client_vm_ClientViewModel_HiltModules_KeyModule {
}
