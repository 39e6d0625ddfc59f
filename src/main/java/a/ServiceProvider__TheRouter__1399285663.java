/*
 * Acts as a service factory for the router. interception returns a new IBaseLoginServiceImpl when
 * asked for IBaseLoginService with no arguments, and null for any other class or when arguments
 * are given. initFlowTask forwards to addFlowTask, which adds nothing.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.rallalor.base.arouter.IBaseLoginService;
import com.rallalor.crm.resource.arouter.IBaseLoginServiceImpl;
import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;

@Keep
public class ServiceProvider__TheRouter__1399285663 implements Interceptor {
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
        // The class comparison uses equals, so a subinterface or an implementation class passed as
        // clazz does not match.
        if (IBaseLoginService.class.equals(clazz)) {
            if (params.length == 0) {
                return (T) new IBaseLoginServiceImpl();
            }
            return null;
        }
        return null;
    }
}
