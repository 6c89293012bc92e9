/*
 * Appends every element to the list, in bulk for collections, else one by one.
 */
package app.collections

fun Iterable<*>.copyInto(list: ArrayList<Any?>) {
    if (this is Collection<*>)
        list.addAll(this)
    else
        for (o in this)
            list.add(o)
}
