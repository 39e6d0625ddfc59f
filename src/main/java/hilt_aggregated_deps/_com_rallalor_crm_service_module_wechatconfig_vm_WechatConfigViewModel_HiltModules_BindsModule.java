package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WechatConfigViewModel's BindsModule in ViewModelComponent; Hilt pairs it with the
 * KeyModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.rallalor.crm.service.module.wechatconfig.vm.WechatConfigViewModel_HiltModules.BindsModule"
)
public class _com_rallalor_crm_service_module_wechatconfig_vm_WechatConfigViewModel_HiltModules_BindsModule {
}
