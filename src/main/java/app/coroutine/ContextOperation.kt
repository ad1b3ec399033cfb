/*
 * Packs ten fold steps over coroutine contexts into one two-argument function object, where kind
 * picks the step and the companion holds one shared instance per kind. Each call takes an
 * accumulator and an element and returns the next accumulator. It casts both to the types its kind
 * expects, so a mismatched argument throws ClassCastException. Kinds 1 and 2 both route to
 * combine, which reorders the interceptor only for kind 1 and uses plain plus for kind 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import a0.d_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.debug.internal.c_2
import wb.a0_2

/**
 * Fold operations over coroutine context elements; [kind] selects the operation.
 */
class ContextOperation(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(
        value: Any?,
        element: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val acc = value as String
                // Example: folding elements A then B from an empty string yields "A", then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            1 -> return combine(
                value as CoroutineContext,
                element as Element
            )

            2 -> return combine(
                value as CoroutineContext,
                element as Element
            )

            // The element is ignored, so a fold with this kind returns its initial Boolean
            // unchanged.
            3 -> return value as Boolean

            4 -> return c_2(
                value,
                element
            )

            5 -> return value

            // Adds one per element, so folding from 0 over three elements gives 3.
            6 -> return (value as Number).toInt() + 1

            7 -> return value

            8 -> {
                d_2.x(value)
                return null
            }

            else -> return value as a0_2
        }
    }


    /**
     * Adds [element] to [left]; for kind 1 the continuation interceptor is kept last.
     */
    fun combine(
        left: CoroutineContext,
        element: Element
    ): CoroutineContext = when (kind) {
        // An element with the same key is replaced, and the element keyed by ContinuationInterceptor is moved to
        // the outermost position.
        1 -> {
            // Example: left = Job J + interceptor D and element = Name N give removed = left,
            // interceptor = D, rest = J, and the result CombinedContext(CombinedContext(J, N), D).
            // If left held only D, the result is CombinedContext(N, D).
            val removed = left.minusKey(element.key)
            when {
                // Reached when left was empty or held only an element with the same key, so
                // element stands alone.
                removed === EmptyCoroutineContext -> element
                else -> {
                    val interceptor = removed[ContinuationInterceptor]
                    when {
                        interceptor == null -> CombinedContext(
                            removed,
                            element
                        )
                        else -> {
                            val rest = removed.minusKey(ContinuationInterceptor)
                            when {
                                rest === EmptyCoroutineContext -> CombinedContext(
                                    element,
                                    interceptor
                                )
                                else -> CombinedContext(
                                    CombinedContext(
                                        rest,
                                        element
                                    ), interceptor
                                )
                            }
                        }
                    }
                }
            }
        }
        else -> left.plus(element)
    }

    /**
     * Each instance holds only kind, so these shared instances can be reused across any number of
     * folds.
     */
    companion object {
        @JvmField
        val concatNames: ContextOperation = ContextOperation(0)
        @JvmField
        val combineContexts: ContextOperation = ContextOperation(1)
        @JvmField
        val plusContexts: ContextOperation = ContextOperation(2)
        @JvmField
        val keepBoolean: ContextOperation = ContextOperation(3)
        @JvmField
        val createDebugElement: ContextOperation = ContextOperation(4)
        @JvmField
        val passThrough: ContextOperation = ContextOperation(5)
        @JvmField
        val incrementInt: ContextOperation = ContextOperation(6)
        @JvmField
        val returnArgument: ContextOperation = ContextOperation(7)
        @JvmField
        val discardArgument: ContextOperation = ContextOperation(8)
        @JvmField
        val keepBinding: ContextOperation = ContextOperation(9)
    }

}
