/*
 * A callback that receives one value of type T and returns nothing.
 */
package app.callbacks;

public interface Consumer<T> {
    void accept(T value);
}
