// Stand-in for the Basic-for-Android runtime's BA.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public final BA processBA;
    public HashMap<String, Method> htSubs;
    public Exception lastException;
    private final Object eventsTarget;

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.processBA = ba == null ? null : ba.processBA != null ? ba.processBA : ba;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName(), m);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = htSubs.get("_" + event.toLowerCase());
        try {
            return m == null ? null : m.invoke(eventsTarget, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always false in this stub, while in the Basic-for-Android runtime it reports whether the app
     * runs in the rapid debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }
}
