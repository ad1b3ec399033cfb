/*
 * A single-method mapping from one input of type T to a result of type R.
 */
package app.callbacks;

public interface Transformer<T, R> {
    R call(T input);
}
