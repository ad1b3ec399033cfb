/*
 * Home screen fragment that shows the VPN connection state on its views and starts connections.
 * initView registers it on EventBus for speed events and gives each view a ClickHandler. It then
 * draws the state from the view model and from ServerConfig.status, and keeps following the view
 * model's state and progress. A connect returns through onActivityResult with code 2: battery
 * optimisation is checked, the view model starts the connect, and a ConnectCountdown is armed,
 * which state 1 later cancels. A server choice returns with code 3 and only updates the fields and
 * the shown flag.
 */
package com.free.ai.camelvpn.ui.fragment

import app.ads.AdCache
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import app.callbacks.EventBus
import app.callbacks.EventSink
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.services.SuperVpnService
import com.free.ai.camelvpn.ui.activity.ConnectedActivity
import com.free.ai.camelvpn.viewmodel.MainViewModel
import app.config.ConfigRepository
import app.binding.FragmentMainBinding
import flags.CountryFlagUtils
import kotlinx.coroutines.launch
import app.vpn.ServerConfig

class MainFragment : BaseFragment<FragmentMainBinding>(), EventSink {

    /**
     * Group id taken from SPUtils "service_id", -1 when none is stored; it is read again before
     * each connect.
     */
    private var serviceId = 0
    private var country = ""

    /**
     * Countdown started in mode 0 while the state is 2 (connecting). It is separate from
     * connectTimer.
     */
    private var connectingTimer: CountDownTimer? = null

    val viewModel by viewModels<MainViewModel>()

    override fun initView() {
        // The check keeps a repeated initView from adding the fragment twice; onDestroyView
        // removes it.
        if (!EventBus.registeredListeners.contains(this)) {
            EventBus.registeredListeners.add(this)
        }

        binding.ivSlide.setOnClickListener(ClickHandler(this, 0))
        binding.connectView.setOnClickListener(ClickHandler(this, 1))
        binding.llSelectLocation.setOnClickListener(ClickHandler(this, 2))
        binding.tvCity.setOnClickListener(ClickHandler(this, 3))
        binding.ivLocation.setOnClickListener(ClickHandler(this, 4))
        binding.ivPro.setOnClickListener(ClickHandler(this, 5))



        // The view-model state is drawn first and ServerConfig.status second, so the global status
        // is what stays on screen.
        XLog.d("current status ${ServerConfig.status}")
        //恢复 status
        viewModel.state.value?.let {
            updateConnectState(it)
        }

        updateConnectState(ServerConfig.status)

        viewModel.logs.observe(this, Observer {
        })
        viewModel.state.observe(this, Observer {
            updateConnectState(it)
        })
        viewModel.progress.observe(this, Observer {
            it?.let { it1 ->
                updateConnectStatus(it1)
            }
        })

        viewModel.registerAndQueryStatus()



        serviceId = com.blankj.utilcode.util.SPUtils.getInstance().getInt("service_id", -1)
        XLog.d("groupId $serviceId")
        // vipFlag is 1 only when the stored group is VIP-only. A null or empty country from the
        // lookup is shown as AUTO.
        val vipFlag = if (ConfigRepository.isVipOnlyGroup(serviceId)) 1 else 0
        val currentCountry = ConfigRepository.getCountryForGroup(serviceId, vipFlag)
        showCountryFlag(
            if (currentCountry.isNullOrEmpty()) {
                SuperVpnService.AUTO_COUNTRY
            } else {
                currentCountry
            }
        )
    }

    /**
     * Armed with mode 1 when a connect starts in onActivityResult, and cleared when state 1
     * arrives.
     */
    private var connectTimer: CountDownTimer? = null

    fun openConnectedActivity() {
        // This does nothing when the fragment is detached, because requireContext would throw.
        if (isAdded) {
            val intent = Intent(requireContext(), ConnectedActivity::class.java)
            intent.putExtra("connected", true)
            startActivity(intent)
        }
    }

    /**
     * Only 0 (and 4, the idle look), 1 and 2 change the connect view; any other value is just
     * logged. Only 2 forces a redraw.
     */
    fun updateConnectStatus(progress: Int) {
        when (progress) {
            0, 4 -> {
                binding.connectView.currentStatus = 0
            }

            1 -> {
                binding.connectView.currentStatus = 1
            }

            2 -> {
                binding.connectView.currentStatus = 2
                binding.connectView.invalidate()
            }
        }
        XLog.d("updateConnectStatus status $progress")
    }

    /**
     * Shows the auto label and icon_home_lan when the country is AUTO or no service_id is stored,
     * even if a real country is passed. With a country but no flag bitmap, only the icon falls
     * back.
     */
    fun showCountryFlag(country: String) {
        // This reads service_id from SPUtils, not from the serviceId field set by the code-3
        // result.
        val serviceId = com.blankj.utilcode.util.SPUtils.getInstance().getInt("service_id", -1)
        if (country == SuperVpnService.AUTO_COUNTRY || serviceId == -1) {
            binding.tvSupportServer.text = context?.resources?.getString(R.string.auto)
            binding.ivCountryFlag.setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.icon_home_lan
                )
            })
        } else {

            val language = CountryFlagUtils.countryName(country)
            binding.tvSupportServer.text = language

            val bitmap = CountryFlagUtils.flagBitmap(country)
            if (bitmap == null) {
                binding.ivCountryFlag.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.icon_home_lan
                    )
                })
            } else {
                binding.ivCountryFlag.setImageBitmap(bitmap)
            }

        }
    }

    /**
     * 0 and 4 draw the idle look, 1 draws connected and 2 draws connecting. Any other value
     * changes no view.
     */
    fun updateConnectState(isConnected: Int) {

        when (isConnected) {
            0, 4 -> {
                updateConnectStatus(isConnected)

                binding.ivConnectLogo.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.icon_connectview_dis
                    )
                })
                binding.tvConnecting.text =
                    context?.resources?.getString(R.string.connect_start)
                binding.ivConnectLogo.visibility = View.VISIBLE
                binding.tvConnecting.visibility = View.VISIBLE
                binding.tvConnectEnding.visibility = View.GONE

                context?.let {
                    binding.ivCountryFlag.setColorFilter(null)
                    binding.ivSupportArrow.setColorFilter(null)
                    val color = ContextCompat.getColor(it, R.color.text_main_black)
                    binding.tvSupportServer.setTextColor(color)
                }
                // Resets both speed labels to zero through the same path that EventBus speed
                // updates use.
                onEvent("0Kb/S", "0Kb/S")
                refreshTraffic()
            }
            1 -> {
                updateConnectStatus(isConnected)
                // Connected in time: the connect timeout must not stop the VPN any more.
                connectTimer?.cancel()
                connectTimer = null
                binding.ivConnectLogo.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.icon_connectview_connect
                    )
                })
                binding.tvConnecting.text =
                    context?.resources?.getString(R.string.connected)
                binding.ivConnectLogo.visibility = View.VISIBLE
                binding.tvConnecting.visibility = View.VISIBLE

                binding.tvConnectEnding.visibility = View.GONE

                refreshTraffic()

                // RATE_US_CONNECTED is written only on the first connect it sees and stays true
                // after that.
                if (!com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("RATE_US_CONNECTED"))
                    com.blankj.utilcode.util.SPUtils.getInstance().put("RATE_US_CONNECTED", true)
                // The flag shown comes from the connected server in ServerConfig.country, not from
                // the stored choice.
                ServerConfig.country?.country?.let {
                    showCountryFlag(it)
                }
            }

            2 -> {
                XLog.d("!connecting ")

                updateConnectStatus(isConnected)

                // Cancelling first keeps a single connecting countdown when state 2 arrives more
                // than once.
                connectingTimer?.cancel()
                connectingTimer = ConnectCountdown(this, 0).start()

                binding.tvConnecting.text = context?.resources?.getString(R.string.connected)
                binding.ivConnectLogo.visibility = View.GONE
                binding.tvConnecting.visibility = View.GONE
                binding.tvConnectEnding.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            // Ask for Battery Whitelist permission
            if (requestCode == 2) {
                // Request code 2 comes from the VPN permission flow in ClickHandler, or from a
                // direct call with null data when consent already exists. Connecting goes ahead
                // only if battery optimisation is already ignored or the stored flag is set.
                // Otherwise a dialog is shown, this call returns false and the user has to tap
                // connect again; declining it sets the flag, so it is not asked again.
                val askedForWhitelisting =
                    if (!isAdded) {
                        // When the fragment is detached, the result counts as not allowed, so no
                        // connect starts.
                        false
                    } else {
                        val pm = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
                        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
                        val dialogShown = sharedPref.getBoolean("ignore_power_whitelist", false)
                        if (pm.isIgnoringBatteryOptimizations(requireActivity().packageName) || dialogShown) {
                            true
                        } else {
                            with(AlertDialog.Builder(requireActivity())) {
                                setTitle(R.string.power_whitelist_title)
                                setMessage(R.string.power_whitelist_text)
                                setPositiveButton(android.R.string.ok) { _, _ ->
                                    with(Intent()) {
                                        action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                                        // Opens the system's request screen to ignore battery
                                        // optimisation for this package.
                                        this.data = Uri.parse("package:" + requireActivity().packageName)
                                        requireActivity().startActivity(this)
                                    }
                                }
                                setNegativeButton(android.R.string.cancel) { _, _ ->
                                    sharedPref.edit().putBoolean("ignore_power_whitelist", true).apply()
                                }
                                show()
                            }
                            false
                        }
                    }

                // isAdded is checked again because the launch and the countdown both rely on an
                // attached fragment.
                if (askedForWhitelisting && isAdded) {
                    // The stored group id replaces any value that the code-3 branch put in the
                    // field.
                    serviceId = com.blankj.utilcode.util.SPUtils.getInstance().getInt("service_id", -1)
                    lifecycleScope.launch {
                        viewModel.startConnect(serviceId = serviceId)
                    }
                    // Any earlier countdown is stopped so that only one is armed for each connect.
                    connectTimer?.cancel()
                    connectTimer = null
                    connectTimer = ConnectCountdown(this, 1).run {
                        start()
                    }
                }
            } else if (requestCode == 3) {
                // Without data, the earlier country is kept and showCountryFlag still runs with
                // it.
                data?.let { intent ->
                    intent.getStringExtra("country")?.let {
                        country = it
                    }
                    // A missing extra sets serviceId to -1.
                    serviceId = intent.getIntExtra("service_id", -1)


                    XLog.d("country $country  \n null")

                }

                showCountryFlag(country)

            }
        } else {
            // Any result that is not OK, including a refused VPN consent, is only logged.
            XLog.d("START_VPN_SERVICE !")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the add in initView; speed events sent after this no longer reach onEvent.
        EventBus.registeredListeners.remove(this)
        XLog.d("onDestroyView onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        AdCache.refresh()
    }

    /**
     * The arguments arrive as netSpeed, then uploadSpeed, but are passed on as up = uploadSpeed
     * and down = netSpeed. So netSpeed ends up in tvNetworkTwo.
     */
    override fun onEvent(netSpeed: String, uploadSpeed: String) {
        // lifecycleScope runs on the main dispatcher and is cancelled with the fragment, so the
        // labels are set on the UI thread.
        lifecycleScope.launch {
            TrafficUpdateCoroutine(this@MainFragment, uploadSpeed, netSpeed).run()
        }
    }

    fun refreshTraffic() {
        lifecycleScope.launch {
            LoadIpInfoLambda(this@MainFragment)()
        }
    }
}
