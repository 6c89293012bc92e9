/*
 * Task that produces V, maps T to V, and exposes an inner task.
 */
package app.task

interface ChainedTask<T, V> : ValueCallableTask<V>, Function1<T, V> {
    fun getInner(): ChainedTask.InnerTask<T, V>

    interface InnerTask<T, V> : ExtendedCallableTask<V>, Function1<T, V> {
    }
}
