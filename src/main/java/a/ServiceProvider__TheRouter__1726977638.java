/*
 * Supplies three services on request. interception checks clazz against IDebugToolService,
 * IMerchantService and INetWorkService in turn and returns a new matching implementation on each
 * call. Any params, or an unlisted class, yield null. initFlowTask forwards to addFlowTask, which
 * adds nothing to the digraph.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.rallalor.crm.arouter.IDebugToolServiceImpl;
import com.rallalor.crm.arouter.IMerchantServiceImpl;
import com.rallalor.crm.arouter.INetWorkServiceImpl;
import com.rallalor.crm.service.common.arouter.IMerchantService;
import com.rallalor.debugtool.arouter.IDebugToolService;
import com.rallalor.network.arouter.INetWorkService;
import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;

@Keep
public class ServiceProvider__TheRouter__1726977638 implements Interceptor {
    public final static String TAG = "Created by kymjs, and APT Version is 1.3.0-rc4.";
    public final static String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public final static String FLOW_TASK_JSON = "{}";

    public static void addFlowTask(Context context, Digraph digraph) {

    }

    @Override
    public void initFlowTask(Context context, Digraph digraph) {
        addFlowTask(context, digraph);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T interception(Class<T> clazz, Object... params) {
        // The checks are exact class matches and cannot overlap, so their order only sets how many
        // comparisons run; for example, INetWorkService fails two checks before it matches.
        if (IDebugToolService.class.equals(clazz)) {
            if (params.length == 0) {
                return (T) new IDebugToolServiceImpl();
            }
            // A match called with arguments, such as interception(IMerchantService.class, ctx),
            // returns null here instead of falling through to the later checks.
            return null;
        }
        if (IMerchantService.class.equals(clazz)) {
            if (params.length == 0) {
                return (T) new IMerchantServiceImpl();
            }
            return null;
        }
        if (INetWorkService.class.equals(clazz)) {
            if (params.length == 0) {
                return (T) new INetWorkServiceImpl();
            }
            return null;
        }
        return null;
    }
}
