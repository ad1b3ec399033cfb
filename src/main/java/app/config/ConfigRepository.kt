package app.config

import android.util.Base64
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.free.ai.camelvpn.beans.AdsConfigBean
import com.free.ai.camelvpn.beans.AllConfigPrefixBean
import com.free.ai.camelvpn.beans.Api
import com.free.ai.camelvpn.beans.Metric
import com.free.ai.camelvpn.beans.ServiceGroup
import com.free.ai.camelvpn.beans.ServicesUrlBean
import com.free.ai.camelvpn.beans.UrlConfig
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import user.UserInfo
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Remote configuration: the prefix config (mirrors, config hosts, report and metric endpoints), the
 * server groups, each group's v2ray config (AES-256-CBC, base64 of IV + ciphertext, key fetched from
 * the key URL next to it and saved) and the ads config, each stored in SPUtils for the offline path.
 *
 * Settings: `url_config_prefix` (the first address, no default in the app), `url_ipinfo`.
 */
object ConfigRepository {
    private const val TAG = "ConfigRepository"
    private const val KEY_PREFIX_JSON = "key_config_prefix_json"
    private const val KEY_SAVED_KEY = "key_config_key"

    /** Key of the bundled R.raw.loacal_config; used until a key is fetched from a key URL. */
    private const val DEFAULT_KEY = "local-config-key-0123456789abcdef"

    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    @Volatile
    private var prefix: AllConfigPrefixBean? = null

    /** The cached prefix config (memory, then stored); an empty one before any fetch succeeded. */
    @JvmStatic
    fun loadAllConfigPrefix(): AllConfigPrefixBean {
        prefix?.let { return it }
        parsePrefix(SPUtils.getInstance().getString(KEY_PREFIX_JSON))?.let {
            prefix = it
            return it
        }
        return AllConfigPrefixBean(Api(emptyList(), emptyList(), Metric(0, ""), emptyList()))
    }

    /** Fetches the prefix config from [gitUrl]; on success caches and stores it. */
    @JvmStatic
    fun requestAllConfigPrefix(gitUrl: String): AllConfigPrefixBean? {
        val text = try {
            fetchFromRemote(gitUrl)
        } catch (e: Exception) {
            Log.w(TAG, "prefix $gitUrl: $e")
            null
        }
        val bean = parsePrefix(text) ?: return null
        prefix = bean
        SPUtils.getInstance().put(KEY_PREFIX_JSON, text)
        SPUtils.getInstance().put("log_url_server", gson.toJson(bean.api.report))
        return bean
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun parsePrefix(text: String?): AllConfigPrefixBean? = try {
        gson.fromJson(text, AllConfigPrefixBean::class.java)?.takeIf {
            val api: Api? = it.api
            api != null && api.git != null && api.host != null && api.report != null && api.metric != null
        }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getSavedKey(): String = SPUtils.getInstance().getString(KEY_SAVED_KEY, DEFAULT_KEY)

    /** [text] is base64 of a 16-byte IV followed by the AES/CBC/PKCS5 ciphertext; null when it fails. */
    @JvmStatic
    fun decryptConfig(text: String, key: ByteArray): String? = try {
        val data = Base64.decode(text, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(data, 0, 16))
        String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
    } catch (e: Exception) {
        Log.w(TAG, "decrypt: $e")
        null
    }

    /** Query parameters every report carries. */
    @JvmStatic
    fun getHeaders(): Map<String, String> = linkedMapOf(
        "pk" to Utils.getApp().packageName,
        "version" to AppUtils.getAppVersionName(),
        "uid" to UserInfo.getUid(),
        "lang" to Locale.getDefault().language,
    )

    @JvmStatic
    fun buildUrl(url: String, params: Map<*, *>): String {
        val builder = url.toHttpUrl().newBuilder()
        for ((k, v) in params) builder.addQueryParameter(k.toString(), v?.toString())
        return builder.build().toString()
    }

    /** The body of a successful GET, else null. */
    @JvmStatic
    @Throws(IOException::class)
    fun fetchFromRemote(url: String): String? =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }

    @JvmStatic
    fun getIpInfo(): String? = try {
        fetchFromRemote(SPUtils.getInstance().getString("url_ipinfo", "https://ipinfo.io/json"))
    } catch (e: Exception) {
        Log.w(TAG, "ip info: $e")
        null
    }

    /**
     * Splash refresh: the prefix (first address, then its mirrors), the groups, then the ads config
     * from the first config host that serves a valid one, stored under key_ad_config.
     */
    suspend fun fetchAdsConfig(): Any? = withContext(Dispatchers.IO) {
        if (requestAllConfigPrefix(SPUtils.getInstance().getString("url_config_prefix", "")) == null) {
            for (gitUrl in loadAllConfigPrefix().api.git) if (requestAllConfigPrefix(gitUrl) != null) break
        }
        fetchGroupList()
        for (host in loadAllConfigPrefix().api.host) {
            val ads = try {
                fetchFromRemote(join(host, "ads"))
            } catch (e: Exception) {
                null
            }
            val valid = try {
                gson.fromJson(ads, AdsConfigBean::class.java)?.adConfig != null
            } catch (e: Exception) {
                false
            }
            if (valid) {
                SPUtils.getInstance().put("key_ad_config", ads)
                return@withContext ads
            }
        }
        null
    }

    /** The groups from the first config host that answers, stored under key_config_group_json. */
    @JvmStatic
    fun fetchGroupList(): ServicesUrlBean? {
        for (host in loadAllConfigPrefix().api.host) {
            val text = try {
                fetchFromRemote(join(host, "groups"))
            } catch (e: Exception) {
                Log.w(TAG, "groups $host: $e")
                null
            }
            val bean = parseGroups(text) ?: continue
            SPUtils.getInstance().put("key_config_group_json", text)
            return bean
        }
        return null
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun parseGroups(text: String?): ServicesUrlBean? = try {
        gson.fromJson(text, ServicesUrlBean::class.java)
            ?.takeIf { it.serviceGroups != null && it.prefixes != null && it.serviceGroups.all { g -> g.config != null } }
    } catch (e: Exception) {
        null
    }

    private fun storedGroups(): ServicesUrlBean? =
        parseGroups(SPUtils.getInstance().getString("key_config_group_json"))

    private fun group(groups: ServicesUrlBean, serviceId: Int, vip: Int): ServiceGroup? {
        if (serviceId != -1) return groups.serviceGroups.find { it.id == serviceId }
        // -1: the first group of the tier's priority list, else the first group of that tier
        val priority: List<Int>? = if (vip == 1) groups.vipPriority else groups.nonvipPriority
        return priority.orEmpty().firstNotNullOfOrNull { id -> groups.serviceGroups.find { it.id == id } }
            ?: groups.serviceGroups.firstOrNull { it.VIPOnly == (vip == 1) }
    }

    @JvmStatic
    fun isVipOnlyGroup(serviceId: Int): Boolean =
        storedGroups()?.serviceGroups?.find { it.id == serviceId }?.VIPOnly ?: false

    /** The group's country; null for -1 (automatic) or an unknown group. [vip] does not change it. */
    @JvmStatic
    fun getCountryForGroup(serviceId: Int, @Suppress("UNUSED_PARAMETER") vip: Int): String? =
        if (serviceId == -1) null else storedGroups()?.serviceGroups?.find { it.id == serviceId }?.country

    /**
     * The v2ray JSON of the group (-1: the tier's default group) from the first prefix and config
     * entry that answer; stored under key_config_json, its address under key_service_url_json.
     */
    suspend fun fetchServiceUrl(serviceId: Int, vip: Int): String? = withContext(Dispatchers.IO) {
        val groups = fetchGroupList() ?: storedGroups() ?: return@withContext null
        val group = group(groups, serviceId, vip) ?: return@withContext null
        for (prefixUrl in groups.prefixes.shuffled()) {
            for (name in group.config.shuffled()) {
                val json = fetchConfigJson(join(prefixUrl, name), true) ?: continue
                SPUtils.getInstance().put("key_config_json", json)
                SPUtils.getInstance().put(
                    "key_service_url_json",
                    gson.toJson(UrlConfig(join(prefixUrl, name), join(prefixUrl, "key"), true))
                )
                return@withContext json
            }
        }
        null
    }

    /**
     * Fetches one config; when [isKey] it is encrypted and its key is fetched from the `key` URL
     * next to it (and saved), else the saved key is used.
     */
    suspend fun fetchConfigJson(url: String, isKey: Boolean): String? = withContext(Dispatchers.IO) {
        val config = UrlConfig(url, join(url.substringBeforeLast('/'), "key"), isKey)
        val text = try {
            fetchFromRemote(config.url)
        } catch (e: Exception) {
            Log.w(TAG, "config ${config.url}: $e")
            null
        }
        if (text.isNullOrEmpty() || !config.isKey) return@withContext text
        val key = (if (config.fromWeb) fetchKey(config.keyUrl) else null) ?: getSavedKey()
        decryptConfig(text.trim(), key.toByteArray(Charsets.UTF_8).copyOfRange(0, 32))
    }

    private fun fetchKey(keyUrl: String): String? = try {
        fetchFromRemote(keyUrl)?.trim()?.takeIf { it.toByteArray(Charsets.UTF_8).size >= 32 }
            ?.also { SPUtils.getInstance().put(KEY_SAVED_KEY, it) }
    } catch (e: Exception) {
        null
    }

    private fun join(base: String, path: String) = base.trimEnd('/') + "/" + path
}
