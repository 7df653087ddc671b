// Stand-in for Kawa's gnu.expr.ModuleInfo: the registry of module instances by class. Nothing here
// looks a module up, so registering keeps nothing (and holds no form alive).
package gnu.expr;

public class ModuleInfo {
    public static void register(Object instance) {
    }
}
