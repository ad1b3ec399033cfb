/*
 * Drives the main connection screen: it renders the connection state, the chosen server country
 * and live traffic figures, and turns taps and activity results back into that display. State
 * comes from two places, the view model's state LiveData observed in setupConnectedView and
 * VpnState.connectState read in initViews, and both feed updateConnectUi, which in turn calls
 * updateConnectStatus and showCountry. Traffic text reaches onEvent once setListeners has added
 * the activity to EventBus.registeredListeners; onDestroy removes it again and unregisters the
 * network monitor. serviceId and selectedCountry are shared between the result handler and the
 * country display, with the persisted "service_id" preference as the fallback source.
 */
package com.free.ai.camelvpn

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.PowerManager
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.AppUtils
import com.free.ai.camelvpn.base.BaseActivity
import com.free.ai.camelvpn.net.NetWorkMonitorManager
import com.free.ai.camelvpn.services.SuperVpnService
import com.free.ai.camelvpn.ui.activity.ConnectedActivity
import com.free.ai.camelvpn.viewmodel.MainViewModel
import app.config.ConfigRepository
import app.region.CountryUtils.getCountryName as countryCodeToName
import app.region.CountryUtils.getFlagBitmap as countryToFlagBitmap
import app.binding.ActivityMainBinding
import dates.TimeUtils
import app.ads.ExitDialog
import app.ads.RateUsDialog
import app.callbacks.EventBus
import app.callbacks.EventSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vpn.VpnState

class MainActivity : BaseActivity<ActivityMainBinding>(), EventSink {

    val viewModel: MainViewModel by viewModels()

    /**
     * -1 means no server group. It is reloaded from the "service_id" preference in
     * setupConnectedView and after the battery-whitelist check, and taken from the result extra
     * for request code 3.
     */
    var serviceId = -1
    /**
     * Kept so that a repeated connecting state, and onDestroy, can cancel the running timer before
     * a new one replaces it.
     */
    var connectTimer: android.os.CountDownTimer? = null
    var batteryTimer: ConnectCountDownTimer? = null
    /**
     * Set only by a request-code-3 result. A result without a "country" extra keeps the previous
     * value, which is then shown again.
     */
    var selectedCountry: String = ""

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun openUrl(url: String) {
        // Any failure to start the view, such as no app handling the URI, is swallowed, so the tap
        // simply does nothing.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        } catch (e: Exception) {
        }
    }


    fun showRateDialog() {
        val dialog = RateUsDialog().apply {
            arguments = bundleOf("param1" to "", "param2" to "")
        }
        dialog.show(supportFragmentManager, "")
    }

    fun openConnectedScreen() {
        val intent = Intent(this, ConnectedActivity::class.java)
        intent.putExtra("connected", true)
        startActivity(intent)
    }

    fun updateConnectStatus(status: Int) {
        // Maps state codes onto three connect-view looks: 0 and 4 share the idle look, and 2 also
        // forces a redraw. Any other code leaves the view unchanged but is still logged.
        when (status) {
            0, 4 -> binding.connectView.status = 0
            1 -> binding.connectView.status = 1
            2 -> {
                binding.connectView.status = 2
                binding.connectView.invalidate()
            }
        }
        XLog.d("updateConnectStatus status $status")
    }


    fun showCountry(country: String) {
        // The saved group id gates the display. With no saved id (-1), even a real code such as
        // "DE" shows the auto label and generic icon.
        val serviceIdTemp = SPUtils.getInstance().getInt("service_id", -1)
        if (country != SuperVpnService.DEFAULT_COUNTRY && serviceIdTemp != -1) {
            val countryTmp = country.countryCodeToName()
            binding.tvSupportServer.text = countryTmp
            val bitmap: Bitmap? = country.countryToFlagBitmap()
            // A code with no flag bitmap still shows its resolved name, paired with the generic
            // icon.
            if (bitmap == null) {
                binding.ivSupportServer.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.icon_home_lan
                    )
                )
            } else {
                binding.ivSupportServer.setImageBitmap(bitmap)
            }
        } else {
            binding.tvSupportServer.text = resources?.getString(R.string.auto)
            binding.ivSupportServer.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.icon_home_lan)
            )
        }
    }


    /**
     * Updates the connect button, its labels and the server row for the given connection state.
     */
    fun updateConnectUi(state: Int) {
        when (state) {
            // The previous timer is cancelled before a new one is stored, so repeated state-2
            // updates leave only one timer referenced by connectTimer.
            2 -> {
                XLog.d("!connecting ")
                updateConnectStatus(state)
                val mConnectTimer = connectTimer
                if (mConnectTimer != null) {
                    mConnectTimer.cancel()
                }
                connectTimer = ConnectCountDownTimer(this, 0).start()
                // The ending label gets the connected text but is hidden at once, so only the
                // connecting label is visible in this state.
                binding.tvConnectEnding.text = resources?.getString(R.string.connected)
                binding.ivConnectLogo.visibility = View.GONE
                binding.tvConnectEnding.visibility = View.GONE
                binding.tvConnecting.visibility = View.VISIBLE
            }
            0, 4 -> {
                updateConnectStatus(state)
                binding.ivConnectLogo.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_connectview_dis)
                )
                binding.tvConnectEnding.text = resources?.getString(R.string.connect_start)
                binding.ivConnectLogo.visibility = View.VISIBLE
                binding.tvConnectEnding.visibility = View.VISIBLE
                binding.tvConnecting.visibility = View.GONE
                binding.ivSupportServer.colorFilter = null
                binding.ivSupportArrow.colorFilter = null
                binding.tvSupportServer.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.text_main_black
                    )
                )
                // Resets the traffic readout to zero through onEvent, which puts its second
                // argument in the first label and its first argument in the second.
                onEvent("0Kb/S", "0Kb/S")
            }
            1 -> {
                updateConnectStatus(state)
                binding.ivConnectLogo.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_connectview_connect)
                )
                binding.tvConnectEnding.text = resources?.getString(R.string.connected)
                binding.ivConnectLogo.visibility = View.VISIBLE
                binding.tvConnectEnding.visibility = View.VISIBLE
                binding.tvConnecting.visibility = View.GONE
                // The flag is only ever set here, never cleared. onResume reads it to decide
                // whether the rate dialog may appear.
                if (!SPUtils.getInstance().getBoolean("RATE_US_CONNECTED")) {
                    SPUtils.getInstance().put("RATE_US_CONNECTED", true)
                }
                // If the detected address or its country is null, the server row keeps its
                // previous content.
                VpnState.countryIpAddress?.country?.let(::showCountry)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request 2 counts as whitelisted if the system exempts the app from battery
            // optimisation or the "ignore_power_whitelist" preference is true. Otherwise only the
            // power-whitelist dialog is shown, and nothing else happens on this path.
            if (requestCode == 2) {
                val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                val pre = PreferenceManager.getDefaultSharedPreferences(this)
                var isWhiteList = false
                if (powerManager.isIgnoringBatteryOptimizations(packageName) || pre.getBoolean(
                        "ignore_power_whitelist", false
                    )
                ) {
                    isWhiteList = true
                } else {
                    val initAuthDialogs = AlertDialog.Builder(this)
                    initAuthDialogs.setTitle(R.string.power_whitelist_title)
                    initAuthDialogs.setMessage(R.string.power_whitelist_text)
                    initAuthDialogs.setPositiveButton(
                        android.R.string.ok, DialogActionListener(0, this)
                    )
                    initAuthDialogs.setNegativeButton(
                        android.R.string.cancel, DismissDialogListener(0)
                    )
                    initAuthDialogs.create().show()
                }
                // When whitelisted, the saved group id is reloaded, loadConnectConfig is launched
                // in the lifecycle scope, and any earlier battery timer is cancelled and replaced,
                // so at most one stays referenced.
                if (isWhiteList) {
                    serviceId = SPUtils.getInstance().getInt("service_id", -1)
                    lifecycleScope.launch { loadConnectConfig() }
                    batteryTimer?.cancel()
                    batteryTimer = null
                    batteryTimer = ConnectCountDownTimer(this, 1)
                    batteryTimer?.start()
                }
            } else if (requestCode == 3) {
                // A missing "service_id" extra resets serviceId to -1, while a missing "country"
                // extra keeps the old selection. showCountry runs even when data is null, and it
                // checks the persisted service_id, not this field.
                if (data != null) {
                    data.getStringExtra("country")?.let {
                        selectedCountry = it
                    }
                    serviceId = data.getIntExtra("service_id", -1)
                    XLog.d("country $selectedCountry  \n null")
                }
                showCountry(selectedCountry)
            }
        } else {
            // Results that are not RESULT_OK are only logged, whatever the request code.
            XLog.d("START_VPN_SERVICE !")

        }
    }


    override fun onBackPressed() {
        // Users with the purchase flag leave at once. For everyone else this path shows the exit
        // dialog and does not finish the activity itself.
        if (SPUtils.getInstance().getBoolean("purchase")) {
            finish()
        } else {
            val exitDialog = ExitDialog(ActivityHolder(this))
            exitDialog.show(supportFragmentManager, "exit")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetWorkMonitorManager.getInstance().unregister(this)
        EventBus.registeredListeners.remove(this)
        // The on-screen countdown writes into this screen's views, so it stops with it.
        connectTimer?.cancel()
        // currentAd can be null, in which case the ?. call skips destroy.
        val nativeAd = binding.nativeView.nativeAdView.currentAd
        nativeAd?.destroy()
    }

    override fun onResume() {
        super.onResume()
        val hasSub = SPUtils.getInstance().getBoolean("RATE_US_SUB")
        val connectedSuc: Boolean = SPUtils.getInstance().getBoolean("RATE_US_CONNECTED")
        val saved: Long = SPUtils.getInstance().getLong("LAST_SHOW_RATE_US_TIME", -1L)

        // The rate dialog needs at least one recorded connection, no "RATE_US_SUB" flag, and a
        // last-shown time that TimeUtils does not place on today.
        if (connectedSuc && !hasSub) {
            if (!TimeUtils.isSameDay(saved, System.currentTimeMillis())) {
                showRateDialog()
            }
        }
        // The native ad is refreshed on every resume, not only the first.
        binding.nativeView.refreshAd()
    }

    override fun setListeners() {
        NetWorkMonitorManager.getInstance().register(this)
        // The contains check stops a duplicate entry, so each traffic event updates the labels
        // once even if setListeners runs again.
        if (!EventBus.registeredListeners.contains(this)) {
            EventBus.registeredListeners.add(this)
        }
        // initViews runs before setupConnectedView, so the first UI pass uses current values
        // before the state observers are attached.
        initViews()
        setupConnectedView()
        lifecycleScope.launch { delayOneSecond() }
    }

    override fun setupConnectedView() = with(viewModel) {
        logs.observe(this@MainActivity, Observer {})
        // Two observers receive every state value: the UI update and a second handler built from
        // StatusHandlerLambda.
        state.observe(this@MainActivity, Observer(this@MainActivity::updateConnectUi))
        state.observe(this@MainActivity, FunctionCallbackAdapter(0, StatusHandlerLambda(0, this@MainActivity)))

        registerAndQueryStatus()

        // The vip flag selects argument 1 or 0 for the country lookup. A null or empty result
        // falls back to DEFAULT_COUNTRY before display.
        serviceId = SPUtils.getInstance().getInt("service_id", -1)
        XLog.d("groupId ${serviceId}")
        val vip = ConfigRepository.isVipOnlyGroup(serviceId)
        val countryC = ConfigRepository.getCountryForGroup(serviceId, if (vip) 1 else 0)
        showCountry(if (countryC.isNullOrEmpty()) SuperVpnService.DEFAULT_COUNTRY else countryC)
    }

    override fun initViews() = with(binding) {
        // Every tap target shares ClickActionListener with its own integer code. The codes 0 to 12
        // are each used exactly once.
        includeMy.main.setOnClickListener(ClickActionListener(this@MainActivity, 11))
        // Shows the app version name, and a long press on it goes to CopyTextLongClickListener.
        includeMy.userId.text = AppUtils.getAppVersionName()
        includeMy.userId.setOnLongClickListener(CopyTextLongClickListener(this@MainActivity))
        includeMy.setting.setOnClickListener(ClickActionListener(this@MainActivity, 10))
        includeMy.rateUs.setOnClickListener(ClickActionListener(this@MainActivity, 0))
        includeMy.contactUs.setOnClickListener(ClickActionListener(this@MainActivity, 5))
        includeMy.privacyPolicy.setOnClickListener(ClickActionListener(this@MainActivity, 6))
        includeMy.terms.setOnClickListener(ClickActionListener(this@MainActivity, 7))
        includeMy.pro.setOnClickListener(ClickActionListener(this@MainActivity, 8))
        includeMy.utils.setOnClickListener(ClickActionListener(this@MainActivity, 9))
        ivSlide.setOnClickListener(ClickActionListener(this@MainActivity, 12))
        connectView.setOnClickListener(ClickActionListener(this@MainActivity, 1))
        llSelectLocation.setOnClickListener(ClickActionListener(this@MainActivity, 2))
        ivLocation.setOnClickListener(ClickActionListener(this@MainActivity, 3))
        ivPro.setOnClickListener(ClickActionListener(this@MainActivity, 4))
        XLog.d("current status ${VpnState.connectState}")
        viewModel.state.value?.let { updateConnectUi(it) }
        // VpnState.connectState is applied after the LiveData value, so it decides the final
        // UI when the two differ.
        updateConnectUi(VpnState.connectState)
    }

    override fun onEvent(up: String, down: String) {
        // The label writes always switch to the main thread, so onEvent can be called from any
        // thread. Because the work runs in lifecycleScope, events that arrive after destruction
        // never touch the views.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.tvNetworkOne.text = down
                binding.tvNetworkTwo.text = up
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)
}
