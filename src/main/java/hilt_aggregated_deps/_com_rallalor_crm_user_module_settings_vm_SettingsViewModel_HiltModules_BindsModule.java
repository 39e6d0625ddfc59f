/*
 * Carries the annotation through which Hilt installs SettingsViewModel's BindsModule into
 * ViewModelComponent; the empty body adds no behaviour beyond that metadata.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.user.module.settings.vm.SettingsViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_user_module_settings_vm_SettingsViewModel_HiltModules_BindsModule {
}
