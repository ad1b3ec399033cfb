/*
 * Passes a file descriptor to a process on a filesystem-namespace local socket, reconnecting on
 * each of up to seven tries and returning at the first success.
 */
package app.vpn

import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.util.Log
import com.free.ai.camelvpn.services.V2RayVpnService
import java.io.FileDescriptor

class FdSendTask(
    private val service: V2RayVpnService,
    private val socketPath: String,
    private val fileDescriptor: FileDescriptor
) {

    suspend fun sendFd() {
        var fd = fileDescriptor
        // Retries with an exponentially growing wait before each attempt
        for (i in 0..6) {
            try {
                // Sleeps 50 ms shifted left by i: 50, 100, 200, up to 3200 ms.
                Thread.sleep(50L shl i)
                Log.d(service.packageName, "sendFd tries: $i")
                LocalSocket().use { localSocket ->
                    localSocket.connect(
                        LocalSocketAddress(
                            socketPath,
                            LocalSocketAddress.Namespace.FILESYSTEM
                        )
                    )
                    localSocket.setFileDescriptorsForSend(arrayOf(fd))
                    // The descriptor goes out with the next data write, which this one byte
                    // provides; after seven failures the method just returns.
                    localSocket.outputStream.write(42)
                }
                return
            } catch (e: Exception) {
                Log.d(service.packageName, e.toString())
            }
        }
    }
}
