/*
 * Registers two route entries with the router's shared route map, each mapping a URI-style path to
 * an activity class name. Registration runs when init() of IRouterMapAPT is called, and init()
 * only delegates to the static addRoute. @Keep tells code shrinkers to retain the class.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__1482392780 implements IRouterMapAPT {
    public final static String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public final static String COUNT = "1";
    /**
     * ROUTERMAP0 is a JSON array of route objects with path, className, action, description and
     * params fields; addRoute builds its items from its own literals and never reads this string.
     */
    public final static String ROUTERMAP0 = "[{\"path\":\"shwoody://crm/organization\",\"className\":\"com.shwoody.crm.management.module.organization.OrganizationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"shwoody://crm/leadDetail\",\"className\":\"com.shwoody.crm.management.module.leaddetail.LeadDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/organization", "com.rallalor.crm.management.module.organization.OrganizationActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/leadDetail", "com.rallalor.crm.management.module.leaddetail.LeadDetailActivity", "", ""));
    }

    @Override
    public void init() {
        addRoute();
    }
}
