/*
 * Builds the dependency-injection component tree for the CRM application as Dagger components and
 * subcomponents under Hilt's standard lifetimes. SingletonC is the root and holds the network and
 * service modules. ActivityRetainedC and ServiceC sit directly below it. ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each parent learns of a child through a small builder module whose
 * subcomponents attribute registers the child and whose @Binds method exposes the child's Builder
 * under Hilt's generic builder type. A child can use every binding of its ancestors but never the
 * reverse, so the level where a binding is installed decides which classes can inject it.
 */
package com.rallalor.crm;

import com.rallalor.common.network.DINetworkModule;
import com.rallalor.crm.common.di.DIMainNetServiceModule;
import com.rallalor.crm.management.common.di.DIManagementNetServiceModule;
import com.rallalor.crm.management.module.addcollaborator.AddCollaboratorActivity_GeneratedInjector;
import com.rallalor.crm.management.module.addcollaborator.vm.AddCollaboratorViewModel_HiltModules;
import com.rallalor.crm.management.module.client.ClientFragment_GeneratedInjector;
import com.rallalor.crm.management.module.client.MyLeadsFragment_GeneratedInjector;
import com.rallalor.crm.management.module.client.MyLeadsListFragment_GeneratedInjector;
import com.rallalor.crm.management.module.client.SubordinateLeadsFragment_GeneratedInjector;
import com.rallalor.crm.management.module.client.vm.ClientShareViewModel_HiltModules;
import com.rallalor.crm.management.module.client.vm.ClientViewModel_HiltModules;
import com.rallalor.crm.management.module.client.vm.SubordinateEmployeesViewModel_HiltModules;
import com.rallalor.crm.management.module.collaboration.CollaborationNotificationActivity_GeneratedInjector;
import com.rallalor.crm.management.module.collaboration.vm.CollaborationViewModel_HiltModules;
import com.rallalor.crm.management.module.contact.AddContactActivity_GeneratedInjector;
import com.rallalor.crm.management.module.contact.vm.AddContactViewModel_HiltModules;
import com.rallalor.crm.management.module.contract.ContractActivity_GeneratedInjector;
import com.rallalor.crm.management.module.contract.ContractDetailActivity_GeneratedInjector;
import com.rallalor.crm.management.module.contract.ContractListFragment_GeneratedInjector;
import com.rallalor.crm.management.module.contract.SelectLeadActivity_GeneratedInjector;
import com.rallalor.crm.management.module.contract.vm.ContractDetailViewModel_HiltModules;
import com.rallalor.crm.management.module.contract.vm.ContractViewModel_HiltModules;
import com.rallalor.crm.management.module.contract.vm.SelectLeadViewModel_HiltModules;
import com.rallalor.crm.management.module.droppool.DropPoolActivity_GeneratedInjector;
import com.rallalor.crm.management.module.droppool.vm.DropPoolViewModel_HiltModules;
import com.rallalor.crm.management.module.duplicate.DuplicateCheckFragment_GeneratedInjector;
import com.rallalor.crm.management.module.duplicate.DuplicateDetailActivity_GeneratedInjector;
import com.rallalor.crm.management.module.duplicate.vm.DuplicateDetailViewModel_HiltModules;
import com.rallalor.crm.management.module.duplicate.vm.DuplicateViewModel_HiltModules;
import com.rallalor.crm.management.module.editclient.EditClientActivity_GeneratedInjector;
import com.rallalor.crm.management.module.editclient.ExitClientActivity_GeneratedInjector;
import com.rallalor.crm.management.module.editclient.LockClientActivity_GeneratedInjector;
import com.rallalor.crm.management.module.editclient.vm.EditClientViewModel_HiltModules;
import com.rallalor.crm.management.module.editclient.vm.IndustryViewModel_HiltModules;
import com.rallalor.crm.management.module.editclient.vm.LockClientViewModel_HiltModules;
import com.rallalor.crm.management.module.followup.WriteFollowUpActivity_GeneratedInjector;
import com.rallalor.crm.management.module.followup.vm.WriteFollowUpViewModel_HiltModules;
import com.rallalor.crm.management.module.home.HomeFragment_GeneratedInjector;
import com.rallalor.crm.management.module.home.vm.HomeViewModel_HiltModules;
import com.rallalor.crm.management.module.leaddetail.CompanyInfoFragment_GeneratedInjector;
import com.rallalor.crm.management.module.leaddetail.ContactFragment_GeneratedInjector;
import com.rallalor.crm.management.module.leaddetail.FollowUpRecordFragment_GeneratedInjector;
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity_GeneratedInjector;
import com.rallalor.crm.management.module.leaddetail.LeadDynamicFragment_GeneratedInjector;
import com.rallalor.crm.management.module.leaddetail.RolePersonFragment_GeneratedInjector;
import com.rallalor.crm.management.module.leaddetail.vm.ContactViewModel_HiltModules;
import com.rallalor.crm.management.module.leaddetail.vm.FollowUpRecordViewModel_HiltModules;
import com.rallalor.crm.management.module.leaddetail.vm.LeadDetailViewModel_HiltModules;
import com.rallalor.crm.management.module.leaddetail.vm.LeadDynamicViewModel_HiltModules;
import com.rallalor.crm.management.module.leaddetail.vm.RolePersonViewModel_HiltModules;
import com.rallalor.crm.management.module.organization.OrganizationActivity_GeneratedInjector;
import com.rallalor.crm.management.module.organization.fragment.DepartmentFragment_GeneratedInjector;
import com.rallalor.crm.management.module.organization.fragment.EmployeeFragment_GeneratedInjector;
import com.rallalor.crm.management.module.organization.fragment.SubordinateFragment_GeneratedInjector;
import com.rallalor.crm.management.module.organization.vm.OrganizationViewModel_HiltModules;
import com.rallalor.crm.management.module.publicpool.PublicPoolActivity_GeneratedInjector;
import com.rallalor.crm.management.module.publicpool.vm.PublicPoolViewModel_HiltModules;
import com.rallalor.crm.management.module.search.SearchActivity_GeneratedInjector;
import com.rallalor.crm.management.module.search.SearchResultActivity_GeneratedInjector;
import com.rallalor.crm.management.module.search.vm.SearchViewModel_HiltModules;
import com.rallalor.crm.management.module.workorder.CreateWorkOrderActivity_GeneratedInjector;
import com.rallalor.crm.management.module.workorder.WorkOrderDetailActivity_GeneratedInjector;
import com.rallalor.crm.management.module.workorder.WorkOrderListActivity_GeneratedInjector;
import com.rallalor.crm.management.module.workorder.di.WorkOrderModule;
import com.rallalor.crm.management.module.workorder.vm.CreateWorkOrderViewModel_HiltModules;
import com.rallalor.crm.management.module.workorder.vm.WorkOrderDetailViewModel_HiltModules;
import com.rallalor.crm.management.module.workorder.vm.WorkOrderViewModel_HiltModules;
import com.rallalor.crm.module.main.MainActivity_GeneratedInjector;
import com.rallalor.crm.module.main.vm.MainViewModel_HiltModules;
import com.rallalor.crm.module.splash.SplashActivity_GeneratedInjector;
import com.rallalor.crm.module.splash.vm.SplashViewModel_HiltModules;
import com.rallalor.crm.resource.common.di.DIResourceServiceModule;
import com.rallalor.crm.resource.common.vm.EmployeeSelectionViewModel_HiltModules;
import com.rallalor.crm.resource.common.vm.EmployeesMultipleSelectionViewModel_HiltModules;
import com.rallalor.crm.service.common.di.DIServiceNetServiceModule;
import com.rallalor.crm.service.module.invite.InviteCodeActivity_GeneratedInjector;
import com.rallalor.crm.service.module.invite.InviteCodePreviewActivity_GeneratedInjector;
import com.rallalor.crm.service.module.invite.vm.InviteCodeViewModel_HiltModules;
import com.rallalor.crm.service.module.material.FailureRecordActivity_GeneratedInjector;
import com.rallalor.crm.service.module.material.GroupManageActivity_GeneratedInjector;
import com.rallalor.crm.service.module.material.MaterialActivity_GeneratedInjector;
import com.rallalor.crm.service.module.material.MaterialLibraryActivity_GeneratedInjector;
import com.rallalor.crm.service.module.material.vm.FailureRecordViewModel_HiltModules;
import com.rallalor.crm.service.module.material.vm.GroupManageViewModel_HiltModules;
import com.rallalor.crm.service.module.material.vm.MaterialLibraryViewModel_HiltModules;
import com.rallalor.crm.service.module.material.vm.MaterialViewModel_HiltModules;
import com.rallalor.crm.service.module.merchant.MerchantFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchant.MyMerchantFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchant.MyMerchantListFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchant.SubordinateMerchantFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchant.vm.MerchantShareViewModel_HiltModules;
import com.rallalor.crm.service.module.merchant.vm.MerchantViewModel_HiltModules;
import com.rallalor.crm.service.module.merchant.vm.SubordinateMerchantViewModel_HiltModules;
import com.rallalor.crm.service.module.merchantdetail.MerchantContactFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchantdetail.MerchantDetailActivity_GeneratedInjector;
import com.rallalor.crm.service.module.merchantdetail.MerchantInfoFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchantdetail.MerchantRolePersonFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchantdetail.MerchantServiceFragment_GeneratedInjector;
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantContactViewModel_HiltModules;
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel_HiltModules;
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantRolePersonViewModel_HiltModules;
import com.rallalor.crm.service.module.merchantdetail.vm.ServiceContextViewModel_HiltModules;
import com.rallalor.crm.service.module.message.MessageDetailActivity_GeneratedInjector;
import com.rallalor.crm.service.module.message.MessageFragment_GeneratedInjector;
import com.rallalor.crm.service.module.message.MessageListFragment_GeneratedInjector;
import com.rallalor.crm.service.module.message.vm.MessageDetailViewModel_HiltModules;
import com.rallalor.crm.service.module.message.vm.MessageViewModel_HiltModules;
import com.rallalor.crm.service.module.patrolrecord.PatrolManageActivity_GeneratedInjector;
import com.rallalor.crm.service.module.patrolrecord.PatrolRecordActivity_GeneratedInjector;
import com.rallalor.crm.service.module.patrolrecord.vm.PatrolManageViewModel_HiltModules;
import com.rallalor.crm.service.module.patrolrecord.vm.PatrolRecordViewModel_HiltModules;
import com.rallalor.crm.service.module.task.SystemTaskSubmitActivity_GeneratedInjector;
import com.rallalor.crm.service.module.task.TaskDetailActivity_GeneratedInjector;
import com.rallalor.crm.service.module.task.TaskListActivity_GeneratedInjector;
import com.rallalor.crm.service.module.task.TaskListFragment_GeneratedInjector;
import com.rallalor.crm.service.module.task.vm.SystemTaskSubmitViewModel_HiltModules;
import com.rallalor.crm.service.module.task.vm.TaskDetailViewModel_HiltModules;
import com.rallalor.crm.service.module.task.vm.TaskListViewModel_HiltModules;
import com.rallalor.crm.service.module.task.vm.TaskViewModel_HiltModules;
import com.rallalor.crm.service.module.wechatconfig.WechatConfigActivity_GeneratedInjector;
import com.rallalor.crm.service.module.wechatconfig.vm.WechatConfigViewModel_HiltModules;
import com.rallalor.crm.user.common.di.DIUserNetServiceModule;
import com.rallalor.crm.user.module.aboutus.AboutUsActivity_GeneratedInjector;
import com.rallalor.crm.user.module.aboutus.vm.AboutUsViewModel_HiltModules;
import com.rallalor.crm.user.module.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.rallalor.crm.user.module.changepassword.vm.ChangePasswordViewModel_HiltModules;
import com.rallalor.crm.user.module.codelogin.CodeLoginActivity_GeneratedInjector;
import com.rallalor.crm.user.module.codelogin.vm.CodeLoginViewModel_HiltModules;
import com.rallalor.crm.user.module.commission.CommissionDetailActivity_GeneratedInjector;
import com.rallalor.crm.user.module.commission.CommissionMerchantActivity_GeneratedInjector;
import com.rallalor.crm.user.module.commission.vm.CommissionDetailViewModel_HiltModules;
import com.rallalor.crm.user.module.commission.vm.CommissionEmployeeSelectionViewModel_HiltModules;
import com.rallalor.crm.user.module.commission.vm.CommissionMerchantViewModel_HiltModules;
import com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import com.rallalor.crm.user.module.forgotpassword.ForgotPasswordStep1Fragment_GeneratedInjector;
import com.rallalor.crm.user.module.forgotpassword.ForgotPasswordStep2Fragment_GeneratedInjector;
import com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel_HiltModules;
import com.rallalor.crm.user.module.income.MyIncomeActivity_GeneratedInjector;
import com.rallalor.crm.user.module.income.vm.MyIncomeViewModel_HiltModules;
import com.rallalor.crm.user.module.login.LoginActivity_GeneratedInjector;
import com.rallalor.crm.user.module.login.dialog.AgreementEntryPoint;
import com.rallalor.crm.user.module.login.vm.LoginViewModel_HiltModules;
import com.rallalor.crm.user.module.realnameauth.RealNameAuthActivity_GeneratedInjector;
import com.rallalor.crm.user.module.realnameauth.RealNameAuthResultActivity_GeneratedInjector;
import com.rallalor.crm.user.module.realnameauth.vm.RealNameAuthViewModel_HiltModules;
import com.rallalor.crm.user.module.scan.ScanLoginActivity_GeneratedInjector;
import com.rallalor.crm.user.module.scan.vm.ScanLoginViewModel_HiltModules;
import com.rallalor.crm.user.module.settings.SettingsActivity_GeneratedInjector;
import com.rallalor.crm.user.module.settings.vm.SettingsViewModel_HiltModules;
import com.rallalor.crm.user.module.user.UserFragment_GeneratedInjector;
import com.rallalor.crm.user.module.user.vm.UserViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types; every nested type is
 * static, and the class itself holds no state and no behaviour.
 */
public final class CRMApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only the nested types are meant to be referenced,
   * by Dagger and by Hilt's component managers.
   */
  private CRMApplication_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DIMainNetServiceModule.class,
          DIManagementNetServiceModule.class,
          DINetworkModule.class,
          DIResourceServiceModule.class,
          DIServiceNetServiceModule.class,
          DIUserNetServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          WorkOrderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      CRMApplication_GeneratedInjector,
      AgreementEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = CRMApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete Builder to Hilt's ActivityRetainedComponentBuilder with no method body
     * and no extra object. Code that asks SingletonC for the generic builder type receives
     * ActivityRetainedC.Builder, and each build produces a separate ActivityRetainedC with its own
     * scoped instances. The same builder is what the builder entry point implemented by SingletonC
     * hands out.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern as ActivityRetainedCBuilderModule, but for ServiceC. Because ServiceC hangs
   * directly off SingletonC, services receive singleton bindings without passing through the
   * retained, activity or fragment levels, and can see nothing installed in them.
   */
  @Module(
      subcomponents = CRMApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the generic type reached through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements. Without this alias that type
     * would have no binding, and the root component would not build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AboutUsViewModel_HiltModules.KeyModule.class,
          AddCollaboratorViewModel_HiltModules.KeyModule.class,
          AddContactViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ClientShareViewModel_HiltModules.KeyModule.class,
          ClientViewModel_HiltModules.KeyModule.class,
          CodeLoginViewModel_HiltModules.KeyModule.class,
          CollaborationViewModel_HiltModules.KeyModule.class,
          CommissionDetailViewModel_HiltModules.KeyModule.class,
          CommissionEmployeeSelectionViewModel_HiltModules.KeyModule.class,
          CommissionMerchantViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          ContractDetailViewModel_HiltModules.KeyModule.class,
          ContractViewModel_HiltModules.KeyModule.class,
          CreateWorkOrderViewModel_HiltModules.KeyModule.class,
          DropPoolViewModel_HiltModules.KeyModule.class,
          DuplicateDetailViewModel_HiltModules.KeyModule.class,
          DuplicateViewModel_HiltModules.KeyModule.class,
          EditClientViewModel_HiltModules.KeyModule.class,
          EmployeeSelectionViewModel_HiltModules.KeyModule.class,
          EmployeesMultipleSelectionViewModel_HiltModules.KeyModule.class,
          FailureRecordViewModel_HiltModules.KeyModule.class,
          FollowUpRecordViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GroupManageViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IndustryViewModel_HiltModules.KeyModule.class,
          InviteCodeViewModel_HiltModules.KeyModule.class,
          LeadDetailViewModel_HiltModules.KeyModule.class,
          LeadDynamicViewModel_HiltModules.KeyModule.class,
          LockClientViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaterialLibraryViewModel_HiltModules.KeyModule.class,
          MaterialViewModel_HiltModules.KeyModule.class,
          MerchantContactViewModel_HiltModules.KeyModule.class,
          MerchantDetailViewModel_HiltModules.KeyModule.class,
          MerchantRolePersonViewModel_HiltModules.KeyModule.class,
          MerchantShareViewModel_HiltModules.KeyModule.class,
          MerchantViewModel_HiltModules.KeyModule.class,
          MessageDetailViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MyIncomeViewModel_HiltModules.KeyModule.class,
          OrganizationViewModel_HiltModules.KeyModule.class,
          PatrolManageViewModel_HiltModules.KeyModule.class,
          PatrolRecordViewModel_HiltModules.KeyModule.class,
          PublicPoolViewModel_HiltModules.KeyModule.class,
          RealNameAuthViewModel_HiltModules.KeyModule.class,
          RolePersonViewModel_HiltModules.KeyModule.class,
          ScanLoginViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          com.rallalor.crm.service.module.search.vm.SearchViewModel_HiltModules.KeyModule.class,
          SelectLeadViewModel_HiltModules.KeyModule.class,
          ServiceContextViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubordinateEmployeesViewModel_HiltModules.KeyModule.class,
          SubordinateMerchantViewModel_HiltModules.KeyModule.class,
          SystemTaskSubmitViewModel_HiltModules.KeyModule.class,
          TaskDetailViewModel_HiltModules.KeyModule.class,
          TaskListViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WechatConfigViewModel_HiltModules.KeyModule.class,
          WorkOrderDetailViewModel_HiltModules.KeyModule.class,
          WorkOrderViewModel_HiltModules.KeyModule.class,
          WriteFollowUpViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that Dagger implements for ActivityRetainedC. It adds nothing to
    // ActivityRetainedComponentBuilder, so the seed values it accepts are exactly the ones that
    // interface declares. It is reached only through the alias in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per view-model creation, as a child of ActivityRetainedC. A view model can
   * inject singleton and retained bindings but nothing from ActivityC or FragmentC, since those
   * sit on a different branch of the tree. Each BindsModule puts its view model's provider into
   * the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Two view models
   * share the simple name SearchViewModel in different packages, so the second is written with its
   * full package name. Both entries are needed, and neither replaces the other.
   */
  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.BindsModule.class,
          AddCollaboratorViewModel_HiltModules.BindsModule.class,
          AddContactViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ClientShareViewModel_HiltModules.BindsModule.class,
          ClientViewModel_HiltModules.BindsModule.class,
          CodeLoginViewModel_HiltModules.BindsModule.class,
          CollaborationViewModel_HiltModules.BindsModule.class,
          CommissionDetailViewModel_HiltModules.BindsModule.class,
          CommissionEmployeeSelectionViewModel_HiltModules.BindsModule.class,
          CommissionMerchantViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          ContractDetailViewModel_HiltModules.BindsModule.class,
          ContractViewModel_HiltModules.BindsModule.class,
          CreateWorkOrderViewModel_HiltModules.BindsModule.class,
          DropPoolViewModel_HiltModules.BindsModule.class,
          DuplicateDetailViewModel_HiltModules.BindsModule.class,
          DuplicateViewModel_HiltModules.BindsModule.class,
          EditClientViewModel_HiltModules.BindsModule.class,
          EmployeeSelectionViewModel_HiltModules.BindsModule.class,
          EmployeesMultipleSelectionViewModel_HiltModules.BindsModule.class,
          FailureRecordViewModel_HiltModules.BindsModule.class,
          FollowUpRecordViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GroupManageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IndustryViewModel_HiltModules.BindsModule.class,
          InviteCodeViewModel_HiltModules.BindsModule.class,
          LeadDetailViewModel_HiltModules.BindsModule.class,
          LeadDynamicViewModel_HiltModules.BindsModule.class,
          LockClientViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaterialLibraryViewModel_HiltModules.BindsModule.class,
          MaterialViewModel_HiltModules.BindsModule.class,
          MerchantContactViewModel_HiltModules.BindsModule.class,
          MerchantDetailViewModel_HiltModules.BindsModule.class,
          MerchantRolePersonViewModel_HiltModules.BindsModule.class,
          MerchantShareViewModel_HiltModules.BindsModule.class,
          MerchantViewModel_HiltModules.BindsModule.class,
          MessageDetailViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MyIncomeViewModel_HiltModules.BindsModule.class,
          OrganizationViewModel_HiltModules.BindsModule.class,
          PatrolManageViewModel_HiltModules.BindsModule.class,
          PatrolRecordViewModel_HiltModules.BindsModule.class,
          PublicPoolViewModel_HiltModules.BindsModule.class,
          RealNameAuthViewModel_HiltModules.BindsModule.class,
          RolePersonViewModel_HiltModules.BindsModule.class,
          ScanLoginViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          com.rallalor.crm.service.module.search.vm.SearchViewModel_HiltModules.BindsModule.class,
          SelectLeadViewModel_HiltModules.BindsModule.class,
          ServiceContextViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubordinateEmployeesViewModel_HiltModules.BindsModule.class,
          SubordinateMerchantViewModel_HiltModules.BindsModule.class,
          SystemTaskSubmitViewModel_HiltModules.BindsModule.class,
          TaskDetailViewModel_HiltModules.BindsModule.class,
          TaskListViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WechatConfigViewModel_HiltModules.BindsModule.class,
          WorkOrderDetailViewModel_HiltModules.BindsModule.class,
          WorkOrderViewModel_HiltModules.BindsModule.class,
          WriteFollowUpViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, bound to ViewModelComponentBuilder by ViewModelCBuilderModule. Each
    // build yields a fresh component, so an object scoped @ViewModelScoped is shared only among
    // the dependencies of that one view model, never between two view models.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      AddCollaboratorActivity_GeneratedInjector,
      CollaborationNotificationActivity_GeneratedInjector,
      AddContactActivity_GeneratedInjector,
      ContractActivity_GeneratedInjector,
      ContractDetailActivity_GeneratedInjector,
      SelectLeadActivity_GeneratedInjector,
      DropPoolActivity_GeneratedInjector,
      DuplicateDetailActivity_GeneratedInjector,
      EditClientActivity_GeneratedInjector,
      ExitClientActivity_GeneratedInjector,
      LockClientActivity_GeneratedInjector,
      WriteFollowUpActivity_GeneratedInjector,
      LeadDetailActivity_GeneratedInjector,
      OrganizationActivity_GeneratedInjector,
      PublicPoolActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      CreateWorkOrderActivity_GeneratedInjector,
      WorkOrderDetailActivity_GeneratedInjector,
      WorkOrderListActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      InviteCodeActivity_GeneratedInjector,
      InviteCodePreviewActivity_GeneratedInjector,
      FailureRecordActivity_GeneratedInjector,
      GroupManageActivity_GeneratedInjector,
      MaterialActivity_GeneratedInjector,
      MaterialLibraryActivity_GeneratedInjector,
      MerchantDetailActivity_GeneratedInjector,
      MessageDetailActivity_GeneratedInjector,
      PatrolManageActivity_GeneratedInjector,
      PatrolRecordActivity_GeneratedInjector,
      com.rallalor.crm.service.module.search.SearchActivity_GeneratedInjector,
      SystemTaskSubmitActivity_GeneratedInjector,
      TaskDetailActivity_GeneratedInjector,
      TaskListActivity_GeneratedInjector,
      WechatConfigActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      CodeLoginActivity_GeneratedInjector,
      CommissionDetailActivity_GeneratedInjector,
      CommissionMerchantActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      MyIncomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RealNameAuthActivity_GeneratedInjector,
      RealNameAuthResultActivity_GeneratedInjector,
      ScanLoginActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      GeneratedComponent {
    // Builder for ActivityC, exposed as ActivityComponentBuilder through ActivityCBuilderModule.
    // Hilt's activity component manager obtains it through the builder entry point that
    // ActivityRetainedC implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      ClientFragment_GeneratedInjector,
      MyLeadsFragment_GeneratedInjector,
      MyLeadsListFragment_GeneratedInjector,
      SubordinateLeadsFragment_GeneratedInjector,
      ContractListFragment_GeneratedInjector,
      DuplicateCheckFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CompanyInfoFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      FollowUpRecordFragment_GeneratedInjector,
      LeadDynamicFragment_GeneratedInjector,
      RolePersonFragment_GeneratedInjector,
      DepartmentFragment_GeneratedInjector,
      EmployeeFragment_GeneratedInjector,
      SubordinateFragment_GeneratedInjector,
      MerchantFragment_GeneratedInjector,
      MyMerchantFragment_GeneratedInjector,
      MyMerchantListFragment_GeneratedInjector,
      SubordinateMerchantFragment_GeneratedInjector,
      MerchantContactFragment_GeneratedInjector,
      MerchantInfoFragment_GeneratedInjector,
      MerchantRolePersonFragment_GeneratedInjector,
      MerchantServiceFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      MessageListFragment_GeneratedInjector,
      TaskListFragment_GeneratedInjector,
      ForgotPasswordStep1Fragment_GeneratedInjector,
      ForgotPasswordStep2Fragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      GeneratedComponent {
    // Builder for FragmentC, exposed as FragmentComponentBuilder by FragmentCBuilderModule. The
    // builder entry point implemented by ActivityC is the route to it, so a FragmentC can only be
    // created beneath an existing ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view created inside a Hilt fragment. Because it sits under FragmentC, it can
   * inject fragment-scoped bindings, which ViewC cannot. It lists no modules and no injector
   * interfaces, so it contributes no bindings of its own beyond what its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, exposed as ViewWithFragmentComponentBuilder by
     * ViewWithFragmentCBuilderModule and reached through the builder entry point that FragmentC
     * implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC, exposed as ViewComponentBuilder by ViewCBuilderModule and reached through
     * the view builder entry point that ActivityC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-service component placed directly below SingletonC, so a service reaches only singleton
   * bindings. It declares no modules and implements no injector interfaces, so no service class
   * gets an inject method from it.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC's modules. That placement, not the annotation on ViewC, is what makes
   * ViewC a child of ActivityC rather than of FragmentC or of the root.
   */
  @Module(
      subcomponents = CRMApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, so the view component manager can ask
     * ActivityC for the generic type without knowing the concrete component class.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed only in FragmentC's modules. That is why ViewWithFragmentC is created only beneath a
   * fragment and why it sees fragment bindings that ViewC does not.
   */
  @Module(
      subcomponents = CRMApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder. This is the generic
     * type behind the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules. This placement puts ViewModelC beside ActivityC rather
   * than under it, which is the reason view models cannot inject activity-scoped or
   * fragment-scoped bindings.
   */
  @Module(
      subcomponents = CRMApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder. This is the generic type that
     * view-model creation asks for when it builds a fresh ViewModelC for each view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, so every ActivityC is built from, and inherits, the
   * retained component of its activity. This placement is what lets activity bindings use
   * retained-scoped objects that survive recreation.
   */
  @Module(
      subcomponents = CRMApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, the type behind the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityC's modules, so each FragmentC is built beneath the ActivityC of the
   * activity hosting the fragment.
   */
  @Module(
      subcomponents = CRMApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, the type behind the
     * FragmentComponentBuilderEntryPoint that ActivityC implements. Without it, that entry point
     * would have no binding and the graph would not build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }
}
