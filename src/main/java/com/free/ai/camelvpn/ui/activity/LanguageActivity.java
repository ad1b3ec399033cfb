/*
 * Lists ten app languages and marks the one that matches the app's current locale, moving that row
 * to the top of the adapter. initViews creates languageAdapter and wires the title bar's back and
 * right buttons and the item clicks. loadData fills that adapter, so it must run after initViews
 * or the mAdapter guard throws. After loading, selectedPosition is 0 on both paths, because the
 * marked row is either moved to the top or defaults to the top.
 */
package com.free.ai.camelvpn.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvishew.xlog.XLog;
import app.activity.tasks.ScreenLauncher;
import com.free.ai.camelvpn.MyApplication;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.beans.LanguageBean;
import kotlin.jvm.internal.Intrinsics;

import app.activity.tasks.LanguageChangeAction;

import adapter.vpn.ServiceAdapter;

import adapter.delegate.AdapterBase;

import listeners.ItemClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.LanguageBinding;

public final class LanguageActivity extends BaseActivity<LanguageBinding> {

    public static final ScreenLauncher DEFAULT_LANGUAGE_CONFIG = new ScreenLauncher(3, 0);
    public ServiceAdapter languageAdapter;
    /**
     * Stays -1 until loadData runs.
     */
    public int selectedPosition = -1;


    @Override
    public final void setListeners() {
    }

    @Override
    public final void initViews() {
        LanguageBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleView.setBackClickListener(new LanguageChangeAction(0, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.titleView.setRightClickListener(new LanguageChangeAction(1, this));
        this.languageAdapter = new ServiceAdapter(0);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ServiceAdapter adapter = this.languageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AdapterBase baseAdapter = this.languageAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        baseAdapter.itemClickListener = new ItemClickDispatcher(4, this);
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    @Override
    public final LanguageBinding createBinding(LayoutInflater inflater) {
        LanguageBinding inflate = LanguageBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }

    @Override
    public final void loadData() {
        // Rows go in as added (English, Russian, Arabic, then the rest as declared), except the
        // matching language, which is inserted at index 0.
        ArrayList<LanguageBean> list = new ArrayList<>();
        LanguageBean itemEn = new LanguageBean("PT", "en", "English", false);
        LanguageBean itemAr = new LanguageBean("PT", "ar", "\uff08Arabic\uff09\u0627\u0644\u0639\u0631\u0628\u064a\u0629", false);
        LanguageBean itemEs = new LanguageBean("ID", "es", "Espa\u00f1ol(Spanish)", false);
        LanguageBean itemPt = new LanguageBean("MY", "pt", "Portugu\u00eas(Portuguese)", false);
        LanguageBean itemRu = new LanguageBean("ES", "ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439(Russian)", false);
        LanguageBean itemHi = new LanguageBean("UK", "hi", "\u0939\u093f\u0902\u0926\u0940(Hindi)", false);
        LanguageBean itemBn = new LanguageBean("IN", "bn", "\u09ac\u09be\u0982\u09b2\u09be(Bengali)", false);
        LanguageBean itemFr = new LanguageBean("SA", "fr", "Fran\u00e7ais(French)", false);
        LanguageBean itemAz = new LanguageBean("FR", "az", "Azorbaycan(Azerbaijani)", false);
        LanguageBean itemFa = new LanguageBean("FR", "fa", "\u0641\u0627\u0631\u0633\u06cc(Persian)", false);

        list.add(itemEn);
        list.add(itemRu);
        list.add(itemAr);
        list.add(itemEs);
        list.add(itemPt);
        list.add(itemHi);
        list.add(itemBn);
        list.add(itemFr);
        list.add(itemAz);
        list.add(itemFa);

        boolean isSelected = false;
        // Only the language code of the app locale is compared, so for example any Portuguese
        // region matches "pt", the code passed second to each bean.
        String currentLang = app.language.LocaleUtils.getAppLocale(MyApplication.instance).getLanguage();
        XLog.d("language " + currentLang);
        Iterator<LanguageBean> iterator = list.iterator();

        while (iterator.hasNext()) {
            LanguageBean itemBox = iterator.next();
            // Example: with locale "hi", en, ru, ar, es and pt are appended first, then Hindi is
            // inserted at 0 and bn, fr, az and fa follow, giving Hindi, English, Russian, Arabic
            // and so on.
            if (currentLang.equals(itemBox.getLan())) {
                itemBox.setSelect(true);
                ServiceAdapter adapter = this.languageAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                // Insert the current language at the top of the list
                if (adapter.items.size() < 0) {
                    throw new IndexOutOfBoundsException("position: 0. size:" + adapter.items.size());
                }
                if (AdapterBase.isShowingEmptyView(adapter)) {
                    adapter.hideEmptyView();
                }
                adapter.getMutableItems().add(0, itemBox);
                // Announcing a single-row insert at 0 lets the RecyclerView update that row
                // without a full rebind.
                adapter.notifyItemRangeInserted(0, 1);
                this.selectedPosition = 0;
                isSelected = true;
            } else {
                AdapterBase adapter = this.languageAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                adapter.addItem(itemBox);
            }
        }

        // With no match, English stays first because it was added first, and it is marked instead.
        if (!isSelected) {
            AdapterBase adapter = this.languageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }

            // If the adapter has no rows, nothing is marked, but selectedPosition is still set to
            // 0.
            LanguageBean firstItem = (LanguageBean) adapter.getItem(0);
            if (firstItem != null) {
                firstItem.setSelect(true);
            }

            this.selectedPosition = 0;
        }

    }

}
