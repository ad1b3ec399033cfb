/*
 * Sends one log ping as an HTTP GET whose query string carries the AnalyticsLogger's device and
 * app fields plus the source tag. Before building the URL it may replace the logger's serverUrl
 * with a random entry from a JSON string list stored under "log_url_server". For sources starting
 * with "start_connect" it first makes sure IP info has been fetched, so org and local_ip can be
 * added. A 2xx reply passes the source to the logger's sendLogUrl, and an IOException asks the
 * logger to retry with retryCount increased by one.
 */
package app.log

import android.net.Uri
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import user.UserInfo
import java.io.IOException
import java.util.Collections

class LogUrlSendCoroutine(
    private val reporter: AnalyticsLogger,
    private val source: String?,
    private val retryCount: Int
) {

    suspend fun run() {
        // Inside this block serverUrl, infoBean, imei, httpClient and the others are the
        // reporter's own properties, so the server chosen below stays on the reporter for later
        // sends.
        with(reporter) {
            val logServersJson = SPUtils.getInstance().getString("log_url_server")
            XLog.d("!logServersJson $logServersJson")
            if (!logServersJson.isNullOrEmpty()) {
                XLog.d("!logServersJson 111$logServersJson")
                // The TypeToken keeps the List<String> element type, which generic erasure would
                // otherwise lose, so Gson can parse the list.
                val listType = object : TypeToken<List<String>>() {}.type
                val list: List<String> = if (logServersJson.isNotEmpty()) {
                    // A stored string that is not a JSON array of strings makes fromJson throw,
                    // and no handler in run catches it.
                    Gson().fromJson(logServersJson, listType)
                } else {
                    emptyList()
                }
                // pick a random log server from the configured list
                val servers = list.toMutableList()
                Collections.shuffle(servers)
                // An empty JSON list keeps the previous server.
                if (servers.isNotEmpty()) serverUrl = servers[0]
            }
            // A null source gives null from the safe call, which is not true, so it gets the basic
            // URL. A match ignores case, so "Start_Connect_x" also matches.
            val url = if (source?.startsWith("start_connect", ignoreCase = true) == true) {
                if (infoBean == null) {
                    // The fetch runs on the IO dispatcher. If it leaves infoBean null, the branch
                    // below builds the URL without org and local_ip.
                    withContext(Dispatchers.IO) { IpInfoFetchCoroutine(reporter).run() }
                }
                XLog.d("!infobean $infoBean")
                // Any exception while building the longer URL falls back to the basic URL. The org
                // is encoded, so an "&" or "#" in a provider's name stays inside its own field.
                try {
                    if (infoBean != null) {
                        "$serverUrl?imei=%s&uid=%s&country=%s&lang=%s&mobile=%s&pk=%s&version=%s&org=%s&local_ip=%s&info=%s".format(
                            imei,
                            UserInfo.getUid(),
                            country,
                            lang,
                            mobile,
                            pkg,
                            version,
                            Uri.encode(infoBean!!.org),
                            infoBean!!.ip,
                            source
                        )
                    } else {
                        "$serverUrl?imei=%s&uid=%s&country=%s&lang=%s&mobile=%s&pk=%s&version=%s&info=%s".format(
                            imei,
                            UserInfo.getUid(),
                            country,
                            lang,
                            mobile,
                            pkg,
                            version,
                            source
                        )
                    }
                } catch (e: Exception) {
                    "$serverUrl?imei=%s&uid=%s&country=%s&lang=%s&mobile=%s&pk=%s&version=%s&info=%s".format(
                        imei,
                        UserInfo.getUid(),
                        country,
                        lang,
                        mobile,
                        pkg,
                        version,
                        source
                    )
                }
            } else {
                "$serverUrl?imei=%s&uid=%s&country=%s&lang=%s&mobile=%s&pk=%s&version=%s&info=%s".format(
                    imei,
                    UserInfo.getUid(),
                    country,
                    lang,
                    mobile,
                    pkg,
                    version,
                    source
                )
            }
            // OkHttp's url() throws IllegalArgumentException for a string that is not an http or
            // https URL, and that happens before the try.
            val request = Request.Builder().url(url).build()
            try {
                // use closes the response when the block ends.
                httpClient.newCall(request).execute().use {
                    // This checks the first digit of the status code, so 200 and 204 pass and 304
                    // or 500 do not. A non-2xx reply is only dropped, with no retry.
                    if (it.code.toString()
                            .startsWith("2")
                    ) {
                        XLog.d("log url \n$url")
                        if (source != null) {
                            sendLogUrl(source, null)
                        }
                    }
                }
            } catch (e: IOException) {
                XLog.d("log $e")
                //todo 重试机制？
                if (retryCount < 3) {
                    retryLogUrl(retryCount + 1, source)
                }
                e.printStackTrace()
            }
        }
    }
}
