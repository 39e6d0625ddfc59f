package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs GroupManageViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.material.vm.GroupManageViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_material_vm_GroupManageViewModel_HiltModules_BindsModule {
}
