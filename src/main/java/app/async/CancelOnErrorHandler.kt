/*
 * Cancels the wrapped call on every invocation, whatever throwable arrives.
 */
package app.async

class CancelOnErrorHandler(
    private val kind: Int,
    private val cancellable: CancellableCall,
) {
    operator fun invoke(e: Throwable?) {
        cancellable.cancel()
    }
}
