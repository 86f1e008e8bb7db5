package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.base.EmptyList;
import collections.ListFactory;

public class SequenceUtils extends SequenceHelpers {
    /**
     * With no elements, returns the shared empty list. One element gives listOf. Only two or more
     * build an ArrayList.
     */
    public static List toList(IterableSource sequence) {
        Iterator<?> it = sequence.iterator();

        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }


        Object single = it.next();
        if (!it.hasNext()) {
           return ListFactory.listOf(single);
        }

            ArrayList<Object> list = new ArrayList<>();
            list.add(single);

            while (it.hasNext()) {
                list.add(it.next());
            }

        return list;

    }
}
