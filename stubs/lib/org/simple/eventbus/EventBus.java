// Stand-in for AndroidEventBus (org.simple.eventbus): objects register, and post(event, tag) calls each of
// their @Subscriber methods whose tag matches and whose parameter takes the event. A subscriber's error is
// printed (its stack trace) and the post goes on, as AndroidEventBus does; the poster never gets it.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            // Methods are looked up by reflection on every post, whereas AndroidEventBus collects
            // them once when the object registers.
            for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation != null && annotation.tag().equals(tag) && accepts(method, event)) {
                        deliver(annotation.mode(), target, method, event);
                    }
                }
            }
        }
    }

    private static boolean accepts(Method method, Object event) {
        Class<?>[] params = method.getParameterTypes();
        return params.length == 1 && (event == null ? !params[0].isPrimitive() : box(params[0]).isInstance(event));
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private void deliver(ThreadMode mode, Object target, Method method, Object event) {
        Runnable call = () -> invoke(target, method, event);
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (mode == ThreadMode.ASYNC) {
            background.execute(call);
        } else if (mode == ThreadMode.POST || onMain) {
            call.run();
        } else {
            mainHandler.post(call);
        }
    }

    private static void invoke(Object target, Method method, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            e.getCause().printStackTrace();
        }
    }
}
