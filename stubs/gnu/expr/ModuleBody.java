// Stand-in for Kawa's gnu.expr.ModuleBody: the body that runs a module's procedures by selector.
// Its own versions refuse every selector; a module overrides those it defines.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** The answer of a match that has no procedure for the selector and argument count. */
    public static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw refuse(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw refuse(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw refuse(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw refuse(method);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw refuse(method);
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    /** Puts the caller's consumer back, then rethrows what the body threw, if anything. */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer consumer) {
        ctx.consumer = consumer;
        if (thrown != null) {
            throw ModuleBody.<RuntimeException>rethrow(thrown);
        }
    }

    private static IllegalStateException refuse(ModuleMethod method) {
        return new IllegalStateException(method + ": no procedure with selector " + method.selector);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
