package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SearchViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.search.vm.SearchViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_search_vm_SearchViewModel_HiltModules_KeyModule {
}
