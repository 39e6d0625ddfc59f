package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SplashViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.module.splash.vm.SplashViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_module_splash_vm_SplashViewModel_HiltModules_BindsModule {
}
