// Stand-in for Kawa's gnu.expr.Language: the language whose rules apply by default. Scheme is the
// only language here and nothing asks for the default, so setting it keeps nothing.
package gnu.expr;

public class Language {
    public static void setDefaults(Language language) {
    }
}
