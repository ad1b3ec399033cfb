package util

import java.net.Socket

/**
 * Sockets opened for server tests, closed together when the home screen's ViewModel is cleared.
 */
object SocketRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val sockets: MutableList<Socket?> = ArrayList()
}
