package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SearchViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.search.vm.SearchViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_search_vm_SearchViewModel_HiltModules_BindsModule {
}
