package app.callbacks;

/**
 * No-op implementation of {@link Action}, {@link Consumer} and {@link Callback}.
 */
public final class Dispatcher implements Action, Consumer<Object>, Callback {

    /**
     * The int argument is ignored, so every instance behaves identically.
     */
    public Dispatcher(int i) {
    }

    @Override // app.callbacks.Consumer
    public final void accept(Object o) {
    }

    @Override // app.callbacks.Action
    public final void run() {
    }
}
