/*
 * Delivers a tag and one argument to annotated methods of registered objects. register scans the
 * object's class once for receiving methods, caches them and keeps the object. post walks every
 * registered object, runs each cached method whose annotation tag matches on the thread its mode
 * names, and logs when no tag matched. Objects stay held until unregister removes them, and both
 * collections are concurrent.
 */
package app.core;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's tag bus, in the call shape of Blankj's BusUtils (utilcodex 1.31.1): register, unregister
 * and post by tag. Blankj's own bus learns its receivers from a Gradle build plugin, which a Maven
 * build has not, so its posts would reach nobody. This class finds the receivers itself: each
 * receiving method carries {@link Bus}, an annotation kept at run time and read by reflection.
 */
public final class BusUtils {

    private static final String TAG = "BusUtils";

    /** Marks a receiver of posts to {@link #tag()}; the method takes no parameter or the posted one. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Bus {
        String tag();

        ThreadMode threadMode() default ThreadMode.POSTING;
    }

    /** Blankj's BusUtils.ThreadMode. */
    public enum ThreadMode {
        MAIN, IO, CPU, CACHED, SINGLE, POSTING
    }

    /**
     * Copy-on-write: post iterates a snapshot, so a receiver that unregisters during a post does
     * not disturb the loop. Membership goes by equals.
     */
    private static final List<Object> BUSES = new CopyOnWriteArrayList<>();
    /**
     * Keyed by the exact runtime class, filled on first use and never cleared; two threads missing
     * at once each build the same list, and the later put wins.
     */
    private static final Map<Class<?>, List<Method>> METHODS = new ConcurrentHashMap<>();

    private BusUtils() {
    }

    public static void register(Object bus) {
        // Registering the same object twice is ignored, so each post reaches a receiver once.
        if (bus == null || BUSES.contains(bus)) {
            return;
        }
        methodsOf(bus.getClass());
        BUSES.add(bus);
    }

    public static void unregister(Object bus) {
        if (bus != null) {
            BUSES.remove(bus);
        }
    }

    public static void post(String tag, Object arg) {
        boolean found = false;
        for (Object bus : BUSES) {
            for (Method method : methodsOf(bus.getClass())) {
                Bus info = method.getAnnotation(Bus.class);
                // Tags compare case-sensitively, and every matching method on every registered
                // object runs. found records only a tag match, so a receiver skipped for its
                // argument type still counts.
                if (info.tag().equals(tag)) {
                    found = true;
                    invoke(bus, method, arg, info.threadMode());
                }
            }
        }
        if (!found) {
            Log.e(TAG, "The bus of tag <" + tag + "> is not exists.");
        }
    }

    private static List<Method> methodsOf(Class<?> clazz) {
        List<Method> methods = METHODS.get(clazz);
        if (methods != null) {
            return methods;
        }
        methods = new ArrayList<>();
        // Example: for a fragment extending an app base class that extends
        // androidx.fragment.app.Fragment, both app classes are scanned and the walk stops at the
        // androidx class.
        for (Class<?> c = clazz; c != null && !isFramework(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // Methods with two or more parameters are dropped without a log.
                if (method.isAnnotationPresent(Bus.class) && method.getParameterTypes().length <= 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        METHODS.put(clazz, methods);
        return methods;
    }

    private static boolean isFramework(String name) {
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }

    private static void invoke(final Object bus, final Method method, final Object arg, ThreadMode mode) {
        Class<?>[] params = method.getParameterTypes();
        // A null argument passes this check and reaches a one-parameter receiver as null.
        if (params.length == 1 && arg != null && !params[0].isInstance(arg)) {
            Log.e(TAG, "The type of arg of " + method + " is not " + arg.getClass().getName() + ".");
            return;
        }
        Runnable call = new Runnable() {
            @Override
            public void run() {
                try {
                    if (params.length == 0) {
                        method.invoke(bus);
                    } else {
                        method.invoke(bus, arg);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.e(TAG, "invoke " + method, e);
                }
            }
        };
        // POSTING runs on the caller's thread before post moves on. The pool modes return at once,
        // so those receivers may run after post has finished.
        switch (mode) {
            case MAIN:
                ThreadUtils.runOnUiThread(call);
                break;
            case IO:
                ThreadUtils.getIoPool().execute(call);
                break;
            case CPU:
                ThreadUtils.getCpuPool().execute(call);
                break;
            case CACHED:
                ThreadUtils.getCachedPool().execute(call);
                break;
            case SINGLE:
                ThreadUtils.getSinglePool().execute(call);
                break;
            default:
                call.run();
                break;
        }
    }
}
