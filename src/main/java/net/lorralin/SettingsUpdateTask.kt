package net.lorralin

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Merges new peer settings into the connection's current ones, writes them out,
 * schedules the listener notification and applies the size delta to the existing streams.
 */
class SettingsUpdateTask constructor(
    name: String,
    val connection: Http2Connection,
    val newSettings: Settings
) : Task(name, true) {
    val clearSettings = false

    override fun runOnce(): Long {
    val connection=this@SettingsUpdateTask.connection
    val clearSettings=this@SettingsUpdateTask.clearSettings
    var newSettings:Settings=this@SettingsUpdateTask.newSettings
    val delta= Ref.LongRef()
    // reference to all old streams
    var streamsToNotify: Array<Http2Stream>?=  null
    val settingsRef: Ref.ObjectRef<Settings> = Ref.ObjectRef()
    // The writer lock is taken before the state lock and held until the write finishes. Settings
    // therefore go out in the same order they become peerSettings.
    synchronized(connection.state.writer) {
        synchronized(connection.state) {
            val oldSettings = connection.state.peerSettings
            if (clearSettings){
                settingsRef.element=newSettings
            }else {
                // Copy every id set in the old settings, then every id set in the new ones.
                val clearSettings=Settings()
                // Ids 0 to 9. Bit i of setBits marks id i as present, and a value from the new
                // settings overrides the old one for the same id.
                for (i in 0 until 10) {
                    if (((1 shl i) and oldSettings.setBits) != 0) {
                        clearSettings.set(i, oldSettings.values[i])
                    }
                }
                for (i in 0 until 10) {
                    if (((1 shl i) and newSettings.setBits) != 0) {
                        clearSettings.set(i, newSettings.values[i])
                    }
                }
                settingsRef.element=clearSettings
            }
            // If the old size() is 65535 and the merged size() is 131071, delta is 65536, and each
            // existing stream's writeLimit grows by that much.
            delta.element = settingsRef.element.size().toLong() - oldSettings.size()
            // Streams are copied under the state lock but adjusted after it is released, so no
            // stream lock is taken while the connection locks are held.
            streamsToNotify = if (delta.element.toLong() != 0L && connection.state.streams.isNotEmpty()) {
                connection.state.streams.values.toTypedArray()
            } else {
                null
            }
            connection.state.peerSettings = settingsRef.element
            // Scheduled with no delay, before the settings are written.
            connection.state.taskRunner.schedule (ApplySettingsTask( connection.state.connectionName + " onSettings",connection,settingsRef), 0L)
        }
        
        try {
            connection.state.writer.applySettings(settingsRef.element)
        } catch (e: IOException) {
            // A write failure fails the connection. Stream limits below are still adjusted.
            connection.state.failConnection(e)
        }
    }
     

    // Apply the delta to every stream that existed before the update and wake its waiters.
    if (streamsToNotify != null) {
        for (stream in streamsToNotify!!) {
            synchronized(stream) {
                val change = delta.element
                stream.writeLimit += change
                // Only an increase wakes threads waiting on the stream. A decrease just lowers the
                // limit.
                if (change > 0L) {
                    (stream as java.lang.Object).notifyAll()
                }
            }
        }
    }
return -1
    }
}
