package net.lorralin

import concurrent.Task
import kotlin.jvm.internal.Ref

/**
 * Passes the updated peer settings to the connection's listener.
 */
class ApplySettingsTask constructor(
    name: String,
    val connection: Http2Connection,
    val settingsRef: Ref.ObjectRef<Settings>
) :Task(name, true){
    /**
     * Reads the ref SettingsUpdateTask filled, so the listener gets the same merged settings.
     */
    override fun runOnce(): Long {
        val state =connection.state
        state.listener.onSettings(state, settingsRef.element)
        return -1L
    }

}
