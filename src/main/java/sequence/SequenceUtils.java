/*
 * Copies a sequence into a List in a single pass over its iterator.
 */
package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Collections;
import kotlin.sequences.Sequence;

public class SequenceUtils {
    public static List toList(Sequence sequence) {
        Iterator<?> it = sequence.iterator();

        // Empty and one-element inputs return immutable Collections lists; only two or more
        // elements produce a mutable ArrayList.
        if (!it.hasNext()) {
            return Collections.emptyList();
        }


        Object single = it.next();
        if (!it.hasNext()) {
           // One element is read first so that the second hasNext call can tell the one-element
           // case apart.
           return Collections.singletonList(single);
        }

            ArrayList<Object> list = new ArrayList<>();
            list.add(single);

            while (it.hasNext()) {
                list.add(it.next());
            }

        return list;

    }
}
