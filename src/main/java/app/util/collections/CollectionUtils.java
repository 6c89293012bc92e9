/*
 * Copies every element an Items iterator yields, in order, into a new ArrayList and returns it
 * through AddressUtil.unmodifiableList.
 */
package app.util.collections;

import util.AddressUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils extends CollectionUtilsBase {
    public static final List copyToList(Items $this$copyToList) {
        List list = new ArrayList();
        Iterator it = $this$copyToList.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return AddressUtil.unmodifiableList(list);
    }
}
