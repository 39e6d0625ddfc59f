package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AboutUsViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.aboutus.vm.AboutUsViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_aboutus_vm_AboutUsViewModel_HiltModules_BindsModule {
}
