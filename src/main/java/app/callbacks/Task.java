/*
 * A subtype of Callable that adds no methods; call returns a T.
 */
package app.callbacks;

import java.util.concurrent.Callable;

public interface Task<T> extends Callable<T> {
}
