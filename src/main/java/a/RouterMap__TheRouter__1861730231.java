/*
 * Registers one route, mapping a web path to a web activity class name, in the router's shared
 * route map through addRoute, which init() of IRouterMapAPT simply calls.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__1861730231 implements IRouterMapAPT {
    public final static String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public final static String COUNT = "1";
    public final static String ROUTERMAP0 = "[{\"path\":\"shwoody://base/web\",\"className\":\"com.shwoody.common.web.WebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        // The last two RouteItem arguments are empty strings, as action and description are in
        // ROUTERMAP0.
        RouteMapKt.addRouteItem(new RouteItem("rallalor://base/web", "com.rallalor.common.web.WebActivity", "", ""));
    }

    @Override
    public void init() {
        addRoute();
    }
}
