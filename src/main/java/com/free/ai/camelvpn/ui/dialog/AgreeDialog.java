/*
 * Popup whose content is the view_agree layout; it passes a null context to the base popup, and
 * getListener returns null.
 */
package com.free.ai.camelvpn.ui.dialog;

import callback.AgreeListener;

import com.free.ai.camelvpn.R;
import com.lxj.xpopup.core.BasePopupView;

public final class AgreeDialog extends BasePopupView {

    @Override
    public int getInnerLayoutId() {
        return R.layout.view_agree;
    }

    public final AgreeListener getListener() {
        return null;
    }

    protected AgreeDialog() {
        super(null);
    }
}
