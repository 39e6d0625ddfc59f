package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WechatConfigViewModel's KeyModule in ActivityRetainedComponent, next to its
 * BindsModule.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.rallalor.crm.service.module.wechatconfig.vm.WechatConfigViewModel_HiltModules.KeyModule"
)
public class _com_rallalor_crm_service_module_wechatconfig_vm_WechatConfigViewModel_HiltModules_KeyModule {
}
