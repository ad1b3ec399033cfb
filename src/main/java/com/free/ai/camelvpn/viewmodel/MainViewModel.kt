/*
 * Connects the UI to a VPN service through app-local broadcasts. registerAndQueryStatus seeds the
 * state LiveData from VpnState, registers mMsgReceiver for the activity action and sends a key-1
 * query to the service action. Replies reach onReceive, which dispatches on the int "key" extra.
 * Depending on the key, it mirrors connection codes into both state and VpnState.connectState,
 * reports connect events, saves per-server delays in MMKV, forwards logs and posts a notification.
 * onCleared undoes the registration, so registerAndQueryStatus must have run first, because
 * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered.
 */
package com.free.ai.camelvpn.viewmodel

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.MyApplication
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.beans.CountryIPAddressBean
import com.free.ai.camelvpn.beans.dto.ServerAffiliationInfo
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import app.status.ModeHandler as EventReporter
import helper.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import toast.SafeToast
import toast.SafeToastContext
import util.MmkvStore
import util.SocketRegistry
import app.vpn.VpnState
import java.io.Serializable

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val serverListUpdates by lazy { MutableLiveData<Int>() }

    private val testResultUpdates by lazy { MutableLiveData<String>() }

    // Server list saved as a JSON array in MMKV
    private val serverList: MutableList<String> = run {
        // Read once at construction: a null or blank MMKV entry gives an empty list, otherwise the
        // stored JSON string array becomes a mutable list.
        val json = MmkvStore.mainStorage?.decodeString("ANG_CONFIGS")
        if (json.isNullOrBlank()) {
            ArrayList()
        } else {
            Gson().fromJson(json, Array<String>::class.java).toMutableList()
        }
    }

    private val serversCache = ArrayList<String>()

    /**
     * Connection code set by the receiver: 1 after key 31, 2 after key 11, 4 after key 32, and 0
     * after key 12 or 41.
     */
    val state: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val progress: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val logs: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Because the scope is lazy, the Job lookup in onCleared creates it if nothing used it
     * earlier.
     */
    private val workerManager: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    val mMsgReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            if (intent == null) return
            // A missing key defaults to 0, which matches no branch, so that broadcast is ignored.
            val key: Int = intent.getIntExtra("key", 0)
            if (key == 100) {
                // Success is reported only after a key-99 message stored a country/IP bean; a null
                // country becomes "None", giving "connect_success,0,None,<ip>".
                VpnState.countryIpAddress?.let {
                    val event = String.format("connect_success,%s,%s,%s", "0", it.country ?: "None", it.ip)
                    EventReporter.getInstance(Utils.getApp()).reportError(0, event)
                    EventReporter.getInstance(Utils.getApp()).logEvent("connect_success", null)
                }
            } else if (key == 11) {
                XLog.d("MSG_STATE_RUNNING $key")
                // setValue is used because a receiver registered without a handler runs on the
                // main thread.
                state.value = 2
                VpnState.connectState = 2
            } else if (key == 12) {
                state.value = 0
                VpnState.connectState = 0
            } else if (key == 31) {
                state.value = 1
                VpnState.connectState = 1
                XLog.d("MSG_STATE_START_SUCCESS")
            } else if (key == 32) {
                val context = getApplication<Application>()
                val toast = Toast.makeText(
                    context, context.resources.getText(R.string.toast_services_failure), Toast.LENGTH_SHORT
                )
                val view = toast.view
                val safeContext = SafeToastContext(context, toast)
                // Android 7.1 toasts get a context wrapper through reflection
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    try {
                        val declaredField = View::class.java.getDeclaredField("mContext")
                        declaredField.isAccessible = true
                        declaredField.set(view, safeContext)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                SafeToast(context, toast).show()

                state.value = 4
                VpnState.connectState = 4
                val currentFbEvent = "connect_failed"
                // With no stored bean both placeholders print "null", so the event text is
                // "connect_failed,null,null".
                val dateParameter = String.format(
                    "$currentFbEvent,%s,%s", VpnState.countryIpAddress?.country, VpnState.countryIpAddress?.ip
                )
                EventReporter.getInstance(Utils.getApp()).reportError(0, dateParameter)
                EventReporter.getInstance(Utils.getApp()).logEvent(currentFbEvent, null)
            } else if (key == 71) {//保存测速延迟
                // The extra carries a Pair of server guid and measured delay in milliseconds.
                val content = intent.getSerializableExtra("content") as Pair<String, Long>
                val guid = content.first
                val testDelayMillis = content.second
                if (!guid.isBlank()) {
                    // Read-modify-write: an existing ServerAffiliationInfo keeps its other fields
                    // and only testDelayMillis is replaced; a missing or blank entry starts from a
                    // default instance.
                    val json = MmkvStore.serverAffiliationStorage?.decodeString(guid)
                    var info: ServerAffiliationInfo? = null
                    if (!json.isNullOrBlank()) {
                        info = Gson().fromJson(json, ServerAffiliationInfo::class.java)
                    }
                    if (info == null) {
                        info = ServerAffiliationInfo()
                    }
                    info.testDelayMillis = testDelayMillis
                    MmkvStore.serverAffiliationStorage?.encode(guid, Gson().toJson(info))
                }
            } else if (key == 41) {
                state.value = 0
                VpnState.connectState = 0
            } else if (key == 61) {
                logs.value = intent.getStringExtra("content")
            } else if (key == 99) {
                try {
                    // The safe cast stores null when the extra is of another type, and progress
                    // becomes 1 either way.
                    VpnState.countryIpAddress = intent.getSerializableExtra("content") as? CountryIPAddressBean
                    progress.value = 1
                } catch (e: Exception) {
                }
            } else if (key == 812) {//显示通知
                // Creates the shared NotificationHelper on first use, and later messages reuse it.
                if (NotificationHelper.instance == null) {
                    NotificationHelper.instance = NotificationHelper()
                }
                val helper = NotificationHelper.instance!!
                val appContext = Utils.getApp()
                val notification: Notification = helper.buildNotification(appContext)
                val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // A fixed id of 2 means each key-812 message replaces the previous notification
                // instead of stacking.
                manager.notify(2, notification)
            } else if (key == 98) {
                XLog.d("getIntent ${intent.getSerializableExtra("content")}")
            }
        }
    }

    override fun onCleared() {
        getApplication<MyApplication>().unregisterReceiver(mMsgReceiver)
        val job = workerManager.coroutineContext[Job]
        job?.let { it.cancel() }

        // Sockets are closed and the list emptied while holding SocketRegistry.lock, so code
        // synchronizing on the same lock never sees a half-cleared list; null entries are skipped.
        synchronized(SocketRegistry.lock) {
            for (socket in SocketRegistry.sockets) {
                socket?.close()
            }

            SocketRegistry.sockets.clear()
        }

        Log.i("com.free.ai.camelvpn", "Main ViewModel is cleared")
    }

    fun registerAndQueryStatus() {
        // When VpnState holds 1, the LiveData is not seeded and waits for the service reply.
        if (VpnState.connectState != 1) {
            state.value = VpnState.connectState
        }

        val flag = IntentFilter("com.v2ray.ang.action.activity")
        // From S upward the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps cannot reach it; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getApplication<MyApplication>().registerReceiver(
                mMsgReceiver, flag, null, null, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            getApplication<MyApplication>().registerReceiver(mMsgReceiver, flag)
        }

        //查询服务状态
        try {
            val queryIntent = Intent()
            queryIntent.action = "com.v2ray.ang.action.service"
            // Restricting the query to this package keeps it inside the app.
            queryIntent.setPackage(getApplication<MyApplication>().packageName)
            // Key 1 asks the service for its status, and the answer comes back through
            // mMsgReceiver.
            queryIntent.putExtra("key", 1)
            queryIntent.putExtra("content", "" as Serializable)
            getApplication<MyApplication>().sendBroadcast(queryIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        XLog.d("status ${state.value} - ${VpnState.connectState}")
    }
}
