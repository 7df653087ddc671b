// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's public method of that name, chosen by the arguments it is given.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            final Object target = args[0];
            final String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    // Runs the first fitting public method in getMethods order, which is
                    // unspecified; Kawa chooses the most specific.
                    for (Method method : target.getClass().getMethods()) {
                        Object[] converted = method.getName().equals(name) ? Invoke.convertArgs(method.getParameterTypes(), callArgs) : null;
                        if (converted != null) {
                            try {
                                return method.invoke(target, converted);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
                }
            };
        }
    };
}
