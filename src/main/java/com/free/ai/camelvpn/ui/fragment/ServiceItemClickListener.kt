/*
 * Handles pull-to-refresh and row taps for the server list shown by ServiceListFragment. A tap on
 * a VIP-only group opens the payment screen when no purchase flag is stored. A tap on any other
 * real group saves its id, passes its country and id back to the host activity as a result, and
 * closes that activity.
 */
package com.free.ai.camelvpn.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import adapter.delegate.AdapterBase
import adapter.delegate.OnItemClickListener
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.beans.ServiceGroup
import com.free.ai.camelvpn.ui.activity.PayActivity
import com.free.ai.camelvpn.ui.activity.SupportServerActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ServiceItemClickListener(private val fragment: ServiceListFragment) : OnRefreshListener, OnItemClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull to refresh reloads the cached list, then fetches the groups again.
        fragment.loadServices(true)
    }

    override fun onItemClick(adapter: AdapterBase<*>, itemView: View, position: Int) {
        val fragment = fragment
        // The cast accepts null, so a missing item skips both the VIP check and the selection
        // step.
        val serviceGroup = adapter.getItem(position) as ServiceGroup?

        if (!SPUtils.getInstance().getBoolean("purchase") && serviceGroup?.VIPOnly == true) {
            // 未购买且是 VIP 服务器时,打开支付页
            if (fragment.isAdded) {

                PayActivity.launchActivity(fragment.requireActivity())
            }
            // Returns even when the fragment is detached, so a locked group is never saved or
            // returned.
            return
        }


        // 更新选中状态
        if (serviceGroup != null) {
            val serviceId = serviceGroup.id
            SPUtils.getInstance().put("service_id", serviceId)
            // 返回结果给调用方
            val supportServerActivity = fragment.requireActivity() as SupportServerActivity
            val country = serviceGroup.country
            val groupId = serviceGroup.id
            val resultIntent = Intent().apply {
                putExtra("country", country)
                putExtra("service_id", groupId)
            }
            supportServerActivity.setResult(Activity.RESULT_OK, resultIntent)
            XLog.d("select $serviceGroup $country $groupId")
            supportServerActivity.finishWithResult()
        }
        adapter.notifyDataSetChanged()

        XLog.d("type ${fragment.serviceType}")
    }
}
