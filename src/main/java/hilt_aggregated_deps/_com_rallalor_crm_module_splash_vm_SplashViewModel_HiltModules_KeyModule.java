package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SplashViewModel's KeyModule in ActivityRetainedComponent, next to its BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.module.splash.vm.SplashViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_module_splash_vm_SplashViewModel_HiltModules_KeyModule {
}
