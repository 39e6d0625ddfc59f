/*
 * Registers four service-module pages with TheRouter's route table, one addRouteItem call per
 * page, each pairing a URI path with an Activity class name. Two entry points lead to the same
 * code: init(), the IRouterMapAPT method, only forwards to addRoute(), while
 * TheRouterServiceProvideInjecter.initDefaultRouteMap calls the static addRoute() directly, last
 * of its five maps, inside its own try/catch. ROUTERMAP0 lists the same four entries as a JSON
 * string.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__1298437310 implements IRouterMapAPT {
    public final static String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public final static String COUNT = "1";
    /**
     * This JSON mirrors the four routes added in addRoute, so change both together.
     */
    public final static String ROUTERMAP0 = "[{\"path\":\"rallalor://crm/inviteCode\",\"className\":\"com.rallalor.crm.service.module.invite.InviteCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"rallalor://crm/materialLibrary\",\"className\":\"com.rallalor.crm.service.module.material.MaterialLibraryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"rallalor://crm/materialList\",\"className\":\"com.rallalor.crm.service.module.material.MaterialActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"rallalor://crm/taskList\",\"className\":\"com.rallalor.crm.service.module.task.TaskListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * The service module's pages, with empty action and description.
     */
    public static void addRoute() {
        // Class names travel as plain strings, so renaming an Activity still compiles but leaves
        // this entry pointing at the old name; update it here and in ROUTERMAP0 by hand.
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/inviteCode", "com.rallalor.crm.service.module.invite.InviteCodeActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/materialLibrary", "com.rallalor.crm.service.module.material.MaterialLibraryActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/materialList", "com.rallalor.crm.service.module.material.MaterialActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("rallalor://crm/taskList", "com.rallalor.crm.service.module.task.TaskListActivity", "", ""));
    }

    @Override
    public void init() {
        addRoute();
    }
}
