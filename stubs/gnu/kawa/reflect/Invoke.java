// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class arg ...) makes an instance of the named
// class with the public constructor that takes those arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            // The class is found through args[0].toString(), so a Class object, whose string
            // starts with "class ", is not found; Kawa's make takes a Class as well as a name.
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                Object[] converted = convertArgs(constructor.getParameterTypes(), constructorArgs);
                if (converted != null) {
                    try {
                        return constructor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + args[0] + " for " + Arrays.toString(constructorArgs));
        }
    };

    /**
     * The arguments as the parameter types take them, a number narrowed or widened to a primitive
     * number type, or null when they don't fit.
     */
    public static Object[] convertArgs(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg instanceof Number && type.isPrimitive()) {
                Number number = (Number) arg;
                arg = type == int.class ? (Object) number.intValue()
                        : type == long.class ? (Object) number.longValue()
                        : type == float.class ? (Object) number.floatValue()
                        : type == double.class ? (Object) number.doubleValue() : arg;
            }
            if (arg == null ? type.isPrimitive() : !MethodType.methodType(type).wrap().returnType().isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
