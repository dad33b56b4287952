/*
 * Loads a Glide module by class name through reflection: it finds the class, calls its no-argument
 * constructor, and returns the instance only if it implements LegacyGlideModule.
 */
package app.glide;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static LegacyGlideModule loadModule(String className) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
            Object module = cls;
            try {
                module = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                if (module instanceof LegacyGlideModule) {
                    return (LegacyGlideModule) module;
                }
                // A class that loads but is not a LegacyGlideModule is rejected, with the created
                // instance named in the message.
                throw new RuntimeException(ExpressionUtil.concatToString("Expected instanceof GlideModule, but found: ", module));

            } catch (InstantiationException e) {
                // throwInstantiationError always throws, so the return null lines are never
                // reached.
                throwInstantiationError(cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                throwInstantiationError(cls, e2);
                return null;
            } catch (NoSuchMethodException e3) {
                throwInstantiationError(cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                throwInstantiationError(cls, e4);
                return null;
            }
        } catch (ClassNotFoundException e5) {
            // A missing class becomes IllegalArgumentException, unlike the RuntimeException used
            // for construction failures.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    public static void throwInstantiationError(Class<?> cls, Exception exc) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exc);
    }
}
