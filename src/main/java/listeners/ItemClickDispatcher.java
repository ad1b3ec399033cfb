package listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import adapter.delegate.AdapterBase;
import adapter.delegate.OnItemClickListener;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.beans.LanguageBean;
import com.free.ai.camelvpn.ui.activity.LanguageActivity;

/**
 * Row clicks of the pick lists. Kind 3 (appearance): the row (0 System, 1 Light, 2 Dark) is
 * selected, saved as THEME_MODE and applied as LaunchActivity applies it. Any other kind
 * (4, language): the row is selected; the title's confirm button applies it.
 */
public final class ItemClickDispatcher implements OnItemClickListener {

    public final int kind;
    public final Activity activity;

    public ItemClickDispatcher(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterBase adapterBase, View view, int position) {
        for (Object item : adapterBase.items) {
            ((LanguageBean) item).setSelect(false);
        }
        ((LanguageBean) adapterBase.getItem(position)).setSelect(true);
        adapterBase.notifyDataSetChanged();
        switch (kind) {
            case 3:
                SPUtils.getInstance().put("THEME_MODE", position);
                AppCompatDelegate.setDefaultNightMode(position == 0 ? -1 : position);
                break;
            default:
                ((LanguageActivity) activity).selectedPosition = position;
                break;
        }
    }
}
