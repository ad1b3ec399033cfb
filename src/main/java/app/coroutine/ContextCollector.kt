/*
 * Fold step that stores each visited element in the next slot of elements and advances the shared
 * index, so the array needs one slot per element.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ContextCollector(
    @JvmField val elements: Array<CoroutineContext?>,
    @JvmField val index: Ref.IntRef
)  : Lambda<Unit>(2), (Unit, Element) -> Unit {

    override fun invoke(
        unit: Unit,
        element: Element
    ) {
        elements[index.element++] = element
    }

}
