package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Starts suspend bodies from Java: scope.launch in the given context (none: EmptyCoroutineContext).
 * Java callers hand launch a class whose body is a `suspend operator fun invoke()` (or
 * `suspend fun run()`); launch runs that body. The last argument (the compiled default mask) is
 * not used.
 */
object SuspendLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { runBody(block) }

    /** Calls the block's suspending body, `invoke(Continuation)` or `run(Continuation)`. */
    suspend fun runBody(block: Any): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val body = block.javaClass.methods.first {
            (it.name == "invoke" || it.name == "run") && it.parameterTypes.contentEquals(arrayOf(Continuation::class.java))
        }
        try {
            body.invoke(block, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
