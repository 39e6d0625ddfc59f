/*
 * Registers one route, mapping a main path to a main activity class name, in the router's shared
 * route map; init() only calls the static addRoute.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__1911627545 implements IRouterMapAPT {
    public final static String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public final static String COUNT = "1";
    public final static String ROUTERMAP0 = "[{\"path\":\"shwoody://crm/main\",\"className\":\"com.shwoody.crm.module.main.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        // Each call to addRoute or init builds a new RouteItem and hands it to
        // RouteMapKt.addRouteItem, which decides how a repeated path is treated.
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/main", "com.rallalor.crm.module.main.MainActivity", "", ""));
    }

    @Override
    public void init() {
        addRoute();
    }
}
