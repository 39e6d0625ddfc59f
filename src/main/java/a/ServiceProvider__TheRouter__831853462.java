/*
 * Provides IBaseService to the router. interception returns a new IBaseServiceImpl for an exact
 * IBaseService request without arguments and null otherwise; the flow-task hooks register no
 * tasks.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.rallalor.base.arouter.IBaseService;
import com.rallalor.common.arouter.service.IBaseServiceImpl;
import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;

@Keep
public class ServiceProvider__TheRouter__831853462 implements Interceptor {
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
        if (IBaseService.class.equals(clazz)) {
            // params is a varargs array, so a call with no extra arguments arrives here with
            // length 0 and matches.
            if (params.length == 0) {
                return (T) new IBaseServiceImpl();
            }
            return null;
        }
        return null;
    }
}
