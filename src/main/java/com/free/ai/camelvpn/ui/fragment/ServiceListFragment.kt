/*
 * Shows the server groups of one type in a refreshable list and keeps the saved one marked.
 * initViews builds the list, registers for plan changes and starts a billing query. loadServices
 * first renders groups from JSON cached in SPUtils and, when asked to refresh, fetches them
 * through ConfigRepository and renders again. Both paths filter by serviceType, sort, prepend a
 * default-country entry for type 0, and flag the group whose id matches the saved service_id. A
 * purchase reported through onPlanChanged stores the flag that ServiceItemClickListener checks,
 * then triggers a refetch.
 */
package com.free.ai.camelvpn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.vpn.ServiceAdapter
import base.BaseBindingFragment
import app.billing.SubscriptionBillingManager
import app.callbacks.EventBus
import app.callbacks.PlanChangeListener
import com.elvishew.xlog.XLog
import com.blankj.utilcode.util.SPUtils
import com.free.ai.camelvpn.R
import com.free.ai.camelvpn.beans.ServiceGroup
import com.free.ai.camelvpn.beans.ServicesUrlBean
import com.free.ai.camelvpn.services.SuperVpnService
import com.free.ai.camelvpn.ui.activity.SupportServerActivity
import com.google.gson.Gson
import app.binding.FragmentSupportServerRecommendBinding
import app.ui.decor.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config.ConfigRepository
import sorting.SortKey

class ServiceListFragment : BaseBindingFragment<FragmentSupportServerRecommendBinding>(), PlanChangeListener {
    /**
     * Set from the fragment arguments in onCreate; groups whose type differs from it are hidden.
     */
    var serviceType: Int? = null // 服务器类型
    private var adapter: ServiceAdapter? = null // 适配器
    companion object {
        const val DEFAULT_INDEX = 0
    }



    override fun onPlanChanged(basePlanId: String, isPurchase: Boolean) {
        // The flag is stored before reloading so that the VIP check in ServiceItemClickListener
        // sees the new state. A lost purchase only updates the flag and keeps the current list.
        SPUtils.getInstance().put("purchase", isPurchase)
        if (isPurchase){
            loadServices(true)
            XLog.d("!!!buy ")
        }


    }

    override fun onStatusChanged(status: Int) {

    }

    // 初始化 RecyclerView
    override fun initViews() {

        // Billing is queried only while attached, because requireActivity would throw otherwise,
        // and the host is expected to be a SupportServerActivity.
        if (isAdded) {
            val costView = requireActivity() as SupportServerActivity
             val subscriptionBillingManager =
                SubscriptionBillingManager(
                    costView,
                    lifecycleScope
                )
            subscriptionBillingManager.querySubscriptionDetails()

        }
        // Paired with the removal in onDestroy, which is the only place this listener is
        // unregistered.
        EventBus.addListener(this)
        // 添加 ItemDecoration（分隔线）
        val dividerHeightInPixels = resources?.getDimensionPixelSize(R.dimen.dp_8)
        dividerHeightInPixels?.let { binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(it)) }

        adapter = ServiceAdapter(1)
        binding.refreshLayout.setEnableLoadMore(false)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter?.showEmpty = true
        adapter?.emptyView =  LayoutInflater.from(requireContext())
            .inflate(R.layout.view_empty_layout, FrameLayout(requireContext()), false)
        binding.refreshLayout.setOnRefreshListener(ServiceItemClickListener(this))
        // Shows the cached list at once without touching the refresh indicator. autoRefresh then
        // starts the refresh animation, and the listener's onRefresh runs loadServices(true) for
        // fresh data.
        loadServices(false)
        binding.refreshLayout.autoRefresh()
        adapter?.itemClickListener = ServiceItemClickListener(this)
    }

    // 加载服务列表
    fun loadServices(withRefresh: Boolean) {
        lifecycleScope.launch {
            val grouplistJson = SPUtils.getInstance().getString("key_config_group_json")
            XLog.d("groupJson $grouplistJson")
            // An empty or missing cache skips straight to the network step.
            if (!grouplistJson.isNullOrEmpty()) {
                val gson = Gson()
                try {
                    val servicesUrls: ServicesUrlBean = gson.fromJson(grouplistJson, ServicesUrlBean::class.java)
                    lifecycleScope.launch {
                        val selectIndx = SPUtils.getInstance().getInt("service_id",-1)
                        withContext(Dispatchers.Main) {

                            // 按 type 筛选并排序
                           val  services =  servicesUrls.serviceGroups.asSequence()
                                .filter { it.type == serviceType }
                                .sortedWith(
                                    PriorityComparator(
                                       SortKey(3), 0)
                                ).toList().toMutableList()
                            //插入第一位
                            if (serviceType == 0 && services.isNotEmpty()) {
                                // Only type-0 lists get this default-country entry, and only when
                                // at least one real group passed the filter, so an empty result
                                // stays empty.
                                val firstItem = ServiceGroup(false, emptyList(), SuperVpnService.defaultCountry, -1, SuperVpnService.defaultCountry, 0, 0, false)
                                services.add(0, firstItem)
                            }

                            // 选中已保存的服务器
                            for (indx in  services.indices) {
                                val serviceGroup = services[indx]
                                val id = serviceGroup.id
                                XLog.d("!item $id- $selectIndx - $indx ")
                                // The break marks only the first group with the saved id; if none
                                // matches, nothing is shown as selected. Marking mutates the
                                // parsed objects, which are new on every call.
                                if (serviceGroup.id == selectIndx) {
                                    serviceGroup.selected = true
                                    break
                                }
                            }

                            XLog.d("service Groupds $services")
                            if(adapter != null && services !== adapter!!.items) adapter!!.animateTo(services)
                        }
                    }
                }
                catch (e: Exception) {
                    //gson.fromJson error
                }
            }
            //异步刷新配置
            if(!withRefresh) return@launch
            // Calls without refresh have already returned above, so only refreshes reach this
            // fetch, which runs on the IO dispatcher.
            val configurations = withContext(Dispatchers.IO) {ConfigRepository.fetchGroupList()}
            // 获取到服务器群组列表后更新列表
            if(configurations != null) {
                // A null result keeps whatever the cache produced.
                lifecycleScope.launch {
                    val selectIndx = SPUtils.getInstance().getInt("service_id",-1)
                    withContext(Dispatchers.Main) {

                        // 按 type 筛选并排序
                        val  services =  configurations.serviceGroups.asSequence()
                            .filter { it.type == serviceType }
                            .sortedWith(
                                PriorityComparator(
                                    SortKey(3), 0)
                            ).toList().toMutableList()
                        //插入第一位
                        if (serviceType == 0 && services.isNotEmpty()) {
                            val firstItem = ServiceGroup(false, emptyList(), SuperVpnService.defaultCountry, -1, SuperVpnService.defaultCountry, 0, 0, false)
                            services.add(0, firstItem)
                        }

                        // 选中已保存的服务器
                        for (indx in  services.indices) {
                            val serviceGroup = services[indx]
                            val id = serviceGroup.id
                            XLog.d("!item $id- $selectIndx - $indx ")
                            if (serviceGroup.id == selectIndx) {
                                serviceGroup.selected = true
                                break
                            }
                        }

                        XLog.d("service Groupds $services")
                        if(adapter != null && services !== adapter!!.items) adapter!!.animateTo(services)
                    }
                }
            }
            // Reached after each fetch that returns, null or not, so the indicator stops. The list
            // update is launched separately and may land after this call.
            binding.refreshLayout.finishRefresh()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 when param1 is absent, so such a fragment shows type-0 groups
            // with the default entry. With no arguments at all, serviceType stays null.
            serviceType = it.getInt("param1")
            it.getString("param2")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.listeners.remove(this)
    }
}
