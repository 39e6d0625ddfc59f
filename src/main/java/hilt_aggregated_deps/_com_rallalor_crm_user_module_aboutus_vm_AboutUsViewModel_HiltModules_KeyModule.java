package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AboutUsViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.user.module.aboutus.vm.AboutUsViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_user_module_aboutus_vm_AboutUsViewModel_HiltModules_KeyModule {
}
