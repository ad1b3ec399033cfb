/*
 * Declares a no-argument supplier that returns an untyped value.
 */
package app.api;

public interface Source {
    Object get();
}
