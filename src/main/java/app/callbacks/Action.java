/*
 * A callback with no arguments and no result, invoked through run.
 */
package app.callbacks;

public interface Action {
    void run();
}
