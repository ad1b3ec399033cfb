/*
 * Posts one JSON record to the metric URL from the loaded config. The record holds a connection's
 * traffic totals, close code and server IP. Missing IP info is fetched first by running
 * IpInfoRetryCoroutine on the IO dispatcher, and org and country saved in SharedPreferences are
 * used if it is still absent. The network type is cached on the shared logger. IO failures are
 * printed and swallowed, and any response is closed in finally.
 */
package app.log

import app.config.ConfigRepository
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.free.ai.camelvpn.net.NetWorkMonitorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class StatsUploader(
    private val download: Long,
    private val upload: Long,
    private val closeCode: Int,
    private val serverIp: String,
    private val session: AnalyticsLogger
) {
    suspend fun run() {
        var response: Response? = null
        val bean = ConfigRepository.loadAllConfigPrefix()
        try {
            // If parsing fails the media type stays null and the body is created without a content
            // type.
            var mediaType: MediaType? = null
            try {
                mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            } catch (ignored: IllegalArgumentException) {
            }

            val json = JSONObject().apply {
                put("version", AppUtils.getAppVersionName())
                put("pk", Utils.getApp().packageName)
                put("download", download)
                put("upload", upload)
                put("close", closeCode)
                put("server_ip", serverIp)

                // The field is checked again below, because the retry may still leave it null.
                if (session.ipInfo == null) withContext(Dispatchers.IO) { IpInfoRetryCoroutine(session).run() }

                if (session.ipInfo != null) {
                    put("org", session.ipInfo?.org)
                    put("country", session.ipInfo?.country)
                } else {
                    put("org", SPUtils.getInstance().getString("key_org"))
                    put("country", SPUtils.getInstance().getString("key_country"))
                }

                // The first upload that finds no network type stores the current state, so later
                // uploads on the same logger reuse it.
                if (session.networkType.isNullOrEmpty()) {
                    val state = NetWorkMonitorManager.getInstance().getNetworkState().name
                    session.networkType = state
                    put("network", state)
                } else {
                    put("network", session.networkType)
                }
            }
            val requestBody: RequestBody = RequestBody.create(mediaType, json.toString())
            val metric = bean.api.metric
            // Without a metric URL nothing is sent; the return still runs finally, where response
            // is null.
            val url = metric?.url ?: return
            XLog.d("post value $json")
            // execute() blocks the current thread until the server replies or an IOException is
            // thrown.
            response = Request.Builder().url(url).method("POST", requestBody).build()
                .let { session.client.newCall(it).execute() }
            XLog.d("post success ${response.code}")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            response?.close()
        }
    }
}
