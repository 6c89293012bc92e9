/*
 * Subtype of CallableTask that adds no members of its own.
 */
package app.task

interface ValueCallableTask<V> : CallableTask<V>
