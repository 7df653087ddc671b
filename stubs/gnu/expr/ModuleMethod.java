// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by its selector. A call
// asks the module's matchN to check the arguments, then runs its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public int selector;
    private final Object name;
    /** A negative count takes any number of arguments, through the module's applyN. */
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        CallContext ctx = CallContext.getInstance();
        int n = args.length;
        // Only zero, one, two or four arguments can match; Kawa's ModuleMethod also matches three
        // and, via applyN, more.
        int code = n == 0 ? module.match0(this, ctx)
                : n == 1 ? module.match1(this, args[0], ctx)
                : n == 2 ? module.match2(this, args[0], args[1], ctx)
                : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
                : ModuleBody.NO_MATCH;
        if (code == ModuleBody.NO_MATCH) {
            throw new IllegalArgumentException(this + " does not take " + n + " arguments");
        } else if (code != 0) {
            throw new IllegalArgumentException(this + ": argument " + (code & 0xffff) + " has the wrong type");
        }
        return n == 0 ? module.apply0(this)
                : n == 1 ? module.apply1(this, args[0])
                : n == 2 ? module.apply2(this, args[0], args[1])
                : module.apply4(this, args[0], args[1], args[2], args[3]);
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? "lambda" : name) + ">";
    }
}
