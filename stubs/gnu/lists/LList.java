// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

import java.util.ArrayList;

public class LList {
    /**
     * Empty is a plain LList in this stub, whereas Kawa's Empty is the single instance of its
     * EmptyList subclass.
     */
    public static final LList Empty = new LList();

    public static LList list2(Object a, Object b) {
        return new Pair(a, new Pair(b, Empty));
    }

    public static LList list4(Object a, Object b, Object c, Object d) {
        return new Pair(a, new Pair(b, new Pair(c, new Pair(d, Empty))));
    }

    public static LList makeList(Object[] values, int offset) {
        LList list = Empty;
        for (int i = values.length; --i >= offset; ) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list instanceof Pair) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        ArrayList<Object> values = new ArrayList<>();
        for (Object list = this; list instanceof Pair; list = ((Pair) list).cdr) {
            values.add(((Pair) list).car);
        }
        return values.toArray();
    }
}
