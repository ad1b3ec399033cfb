/*
 * Handles clicks on the main screen, where the state number picks the action. 0 opens the
 * activity's drawer, 1 connects or opens the connected screen, 2 opens server selection, 3 calls
 * refreshTraffic, 4 opens geo info, and any other value opens the pay screen. A connect goes
 * through VPN consent in two ways. Either the system consent activity starts with request code 2,
 * or, when consent already exists, the fragment's onActivityResult is called directly with the
 * same code. Both paths end in one place in MainFragment.
 */
package com.free.ai.camelvpn.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.VpnService
import android.view.View
import com.blankj.utilcode.util.Utils
import com.elvishew.xlog.XLog
import com.free.ai.camelvpn.MainActivity
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity
import com.free.ai.camelvpn.ui.activity.PayActivity
import com.free.ai.camelvpn.ui.activity.SupportServerActivity
import app.status.ModeHandler
import v2ray.V2RayUtils
import app.vpn.ServerConfig

// state tells which view of MainFragment this listener is attached to
class ClickHandler(val f: MainFragment, val state: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (state) {
            0 -> {
                (f.activity as? MainActivity)?.run {
                    binding.drawerLayout.openDrawer(binding.leftLin)
                }
            }
            1 -> {
                val status = ServerConfig.status
                // Status 0 and 4 count as idle and start a connect. Status 1 records net_spend and
                // opens the connected screen. Any other status, such as 2, does nothing.
                if (status != 0 && status != 4) {
                    if (status == 1 && f.isAdded) {
                        V2RayUtils.net_spend(f.requireContext())
                        f.openConnectedActivity()
                    }
                } else {

                    if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                        val message = try {
                            Utils.getApp().getString(R.string.net_work)
                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                            // If the string resource is missing, the resource id number itself is
                            // shown as the toast text.
                            R.string.net_work.toString()
                        }
                        com.blankj.utilcode.util.ToastUtils.showLong(message)
                        return
                    }
                    // prepare returns null when this app already holds VPN consent, and returns
                    // the consent intent otherwise.
                    val intent = VpnService.prepare(f.context)

                    if (intent != null) {
                        XLog.d("start !1")

                        // The user's answer comes back to MainFragment.onActivityResult with
                        // request code 2.
                        f.startActivityForResult(intent, 2)
                    } else {

                        XLog.d("start !2")

                        // Already granted, start immediately

                        f.onActivityResult(2, Activity.RESULT_OK, null)
                    }
                }

            }
            2 -> {
                val status = f.viewModel.state.value
                // Server selection is blocked while the view model's state is unknown or is
                // anything other than idle (0 or 4).
                if (status == null || (status != 0 && status != 4)) {
                    val message = try {
                        Utils.getApp().getString(R.string.select_tip)
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                        R.string.select_tip.toString()
                    }
                    com.blankj.utilcode.util.ToastUtils.showShort(message)
                    return
                }

                if (f.isAdded) {

                    val intent = Intent(f.context, SupportServerActivity::class.java)
                    (f.requireActivity() as MainActivity).run {
                        // This is started from the activity, not from the fragment, with request
                        // code 3.
                        startActivityForResult(
                            intent, 3
                        )
                        overridePendingTransition(R.anim.slide_in_right, R.anim.activity_stay)
                    }

                }
            }
            3 -> {
                f.refreshTraffic()
            }
            4 -> {
                // isAdded guards requireActivity, which throws when the fragment is not attached.
                if (f.isAdded) {
                    GeoInfoActivity.launchSettingsScreen(f.requireActivity())
                    ModeHandler.getInstance(com.blankj.utilcode.util.Utils.getApp()).logEvent(3, "event_geo_info")

                }
            }
            else -> {
                if (f.isAdded) {
                    PayActivity.launchActivity(f.requireActivity())
                    ModeHandler.getInstance(com.blankj.utilcode.util.Utils.getApp()).logEvent(3, "event_pay")

                }
            }
        }

    }
}
