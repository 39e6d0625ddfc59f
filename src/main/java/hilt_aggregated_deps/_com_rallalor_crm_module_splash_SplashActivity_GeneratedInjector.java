package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers SplashActivity's injector with ActivityComponent so its fields get injected.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.rallalor.crm.module.splash.SplashActivity_GeneratedInjector"
)
public class _com_rallalor_crm_module_splash_SplashActivity_GeneratedInjector {
}
