package app.callbacks2;

/**
 * call declares no checked exceptions, unlike the Callable-based Task.
 */
public interface Transformer<T, R> {
    R call(T input);
}
