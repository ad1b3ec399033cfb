/*
 * A suspend action that does nothing when invoked and returns immediately.
 */
package app.activity.tasks

class EmptySuspendAction() {

    suspend operator fun invoke() {
        // 无操作
    }
}
