package v2ray

import android.content.Context
import java.io.File

object V2RayUtils {
    /** Folder the V2Ray core reads its asset files (geoip/geosite) from. */
    @JvmStatic
    fun envPath(context: Context): String {
        val dir = File(context.filesDir, "assets")
        dir.mkdirs()
        return dir.absolutePath
    }
}
