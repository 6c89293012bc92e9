/*
 * Subtype of CallableTask that declares no members of its own.
 */
package app.task

interface ExtendedCallableTask<R> : CallableTask<R>
