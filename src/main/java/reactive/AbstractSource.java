/*
 * Empty generic base with no members; its subclasses share only the type.
 */
package reactive;

public abstract class AbstractSource<T> {
}
