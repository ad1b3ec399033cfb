package app.view

import android.view.View
import android.view.ViewGroup
import app.sequence.SequenceScope

/**
 * Yields the view itself and, for a group, every view below it.
 */
suspend fun SequenceScope<View>.yieldViewTree(view: View) {
  yield(view)
  if (view is ViewGroup) {
    // The group itself was already yielded, so only its descendants follow.
    yieldAll(view.descendants)
  }
}
