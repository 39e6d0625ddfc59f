/*
 * Adds four user-module pages to TheRouter's route table, each as a RouteItem pairing a URI path
 * with an Activity class name. TheRouterServiceProvideInjecter.initDefaultRouteMap calls the
 * static addRoute() fourth, just before the service-module map, and the instance method init()
 * reaches the same list, so either entry point registers identical entries. None of its four paths
 * appears in the service-module map, so the two maps never register the same path.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__633593409 implements IRouterMapAPT {
    public final static String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public final static String COUNT = "1";
    /**
     * This JSON mirrors the four routes added in addRoute, so change both together.
     */
    public final static String ROUTERMAP0 = "[{\"path\":\"rallalor://crm/loginCode\",\"className\":\"com.rallalor.crm.user.module.codelogin.CodeLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"rallalor://crm/realNameAuth\",\"className\":\"com.rallalor.crm.user.module.realnameauth.RealNameAuthActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"rallalor://crm/realNameAuthResult\",\"className\":\"com.rallalor.crm.user.module.realnameauth.RealNameAuthResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"rallalor://crm/scan\",\"className\":\"com.rallalor.crm.user.module.scan.ScanLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * The user module's pages, with empty action and description.
     */
    public static void addRoute() {
        // The class name is only a string here, so the compiler does not check it; a moved or
        // renamed Activity must be changed both in this call and in ROUTERMAP0.
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/loginCode", "com.rallalor.crm.user.module.codelogin.CodeLoginActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/realNameAuth", "com.rallalor.crm.user.module.realnameauth.RealNameAuthActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/realNameAuthResult", "com.rallalor.crm.user.module.realnameauth.RealNameAuthResultActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/scan", "com.rallalor.crm.user.module.scan.ScanLoginActivity", "", ""));
    }

    @Override
    public void init() {
        addRoute();
    }
}
