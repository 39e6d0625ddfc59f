/*
 * Fans TheRouter's startup work out to fixed lists of helpers. trojan registers three service
 * providers as interceptors, autowiredInject offers one object to every route-parameter injector,
 * addFlowTask lets each provider add tasks to one shared Digraph, and initDefaultRouteMap loads
 * five route maps in the order listed. Every single call sits in its own try/catch on Throwable,
 * so one failing entry never stops the ones after it. The two RouterMap classes above are the last
 * two maps loaded.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.flow.Digraph;

/**
 * What TheRouter's Gradle plugin writes into the library's placeholder of this class: calls to
 * every service provider, route map and autowired injector of the app. asm = true tells
 * TheRouter that these are filled, so it does not scan the dex files for them.
 */
@Keep
public final class TheRouterServiceProvideInjecter {
    public static boolean asm = true;

    /**
     * All three registrations run even if one throws; a failure is printed and that provider is
     * simply not registered.
     */
    public static final void trojan() {
        try {
            TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1399285663());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1726977638());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__831853462());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Every injector receives obj whatever its class, and anything an injector throws is dropped
     * without printing, unlike trojan and initDefaultRouteMap, so a failed injection shows up only
     * as fields left unset.
     */
    public static final void autowiredInject(Object obj) {
        try {
            com.rallalor.common.web.WebActivity__TheRouter__Autowired.autowiredInject(obj);
        } catch (Throwable e) {
        }
        try {
            com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity__TheRouter__Autowired.autowiredInject(obj);
        } catch (Throwable e) {
        }
        try {
            com.rallalor.crm.service.module.material.FailureRecordActivity__TheRouter__Autowired.autowiredInject(obj);
        } catch (Throwable e) {
        }
        try {
            com.rallalor.crm.service.module.material.GroupManageActivity__TheRouter__Autowired.autowiredInject(obj);
        } catch (Throwable e) {
        }
        try {
            com.rallalor.crm.service.module.material.MaterialLibraryActivity__TheRouter__Autowired.autowiredInject(obj);
        } catch (Throwable e) {
        }
    }

    /**
     * All three providers get the same context and digraph, so tasks added by one are in the graph
     * when the next provider runs.
     */
    public static final void addFlowTask(Context context, Digraph digraph) {
        try {
            ServiceProvider__TheRouter__1399285663.addFlowTask(context, digraph);
        } catch (Throwable e) {
        }
        try {
            ServiceProvider__TheRouter__1726977638.addFlowTask(context, digraph);
        } catch (Throwable e) {
        }
        try {
            ServiceProvider__TheRouter__831853462.addFlowTask(context, digraph);
        } catch (Throwable e) {
        }
    }

    /**
     * Catching Throwable also catches errors such as NoClassDefFoundError, so a map class that
     * cannot load is printed and skipped while the later maps still register.
     */
    public static final void initDefaultRouteMap() {
        try {
            RouterMap__TheRouter__1482392780.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__1861730231.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__1911627545.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__633593409.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__1298437310.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
