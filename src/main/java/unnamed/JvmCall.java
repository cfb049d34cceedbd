package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a library member by its JVM name where Java can't spell that name: Kotlin gives members
 * that take or return inline value classes a "-hash" suffix (Text--4IGK_g, padding-qDBjuR0,
 * Dp's constructor-impl), and default-argument bridges ($default) are hidden from javac. The
 * compiled Compose screens call these members with the same arguments as before. A Class as owner
 * calls a static member, any other owner an instance member. The member is picked by name,
 * argument count and argument types, then cached.
 */
public final class JvmCall {
    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

    private JvmCall() {
    }

    public static Object call(Object owner, String name, Object... args) {
        boolean isStatic = owner instanceof Class;
        Class<?> type = isStatic ? (Class<?>) owner : owner.getClass();
        Method method = find(type, name, args);
        try {
            return method.invoke(isStatic ? null : owner, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> type, String name, Object[] args) {
        StringBuilder key = new StringBuilder(type.getName()).append('.').append(name);
        for (Object arg : args) {
            key.append(',').append(arg == null ? "null" : arg.getClass().getName());
        }
        return METHODS.computeIfAbsent(key.toString(), k -> {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    return method;
                }
            }
            throw new IllegalArgumentException("no member " + k);
        });
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (args[i] == null ? params[i].isPrimitive() : !box(params[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        return type == boolean.class ? Boolean.class : type == double.class ? Double.class : Object.class;
    }
}
