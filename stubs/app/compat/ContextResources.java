// Stand-in for ContextCompat's internal lock object, read before each drawable lookup.
package app.compat;

public final class ContextResources {
    public static final Object lock = new Object();
}
