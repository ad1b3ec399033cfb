/*
 * Builds a bottom-sheet dialog whose content view is made once and then reused. On the first
 * onCreateDialog it inflates the dialog_exit layout, calling the subclass hook prepareArguments
 * before inflating and bindViews after. It then puts the view into a fresh BottomSheetDialog and
 * stores the sheet behavior so that onStart can force it expanded. onDestroy detaches the kept
 * view, and show adds the fragment only when it is not already added.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;

import com.free.ai.camelvpn.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public BottomSheetBehavior<View> behavior;
    public BottomSheetDialog dialog;
    /**
     * Kept for the fragment's lifetime and reused whenever the dialog is recreated; it is null
     * until the first onCreateDialog inflates it.
     */
    public View contentView = null;

    public BaseBottomSheetFragment() {
        new SheetCallback(0, this);
    }

    public abstract void bindViews();

    public abstract void prepareArguments();

    public abstract void prepareSheetLayout();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.CustomDialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        this.dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        if (this.contentView == null) {
            Context context = requireContext();
            // Runs before inflation, while bindViews runs after it, so subclasses can read
            // arguments first and then look up views in contentView.
            prepareArguments();
            View inflatedView = View.inflate(context, R.layout.dialog_exit, null);
            this.contentView = inflatedView;
            bindViews();
        }
        this.dialog.setContentView(this.contentView);
        // After setContentView the view's parent is the sheet container. Its behavior is made
        // hideable, and skipCollapsed makes a hide go straight from expanded to hidden.
        BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from((View) this.contentView.getParent());
        this.behavior = sheetBehavior;
        sheetBehavior.setSkipCollapsed(true);
        sheetBehavior.setHideable(true);
        ((View) this.contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        AppCompatDialog appCompatDialog = this.dialog;
        if (appCompatDialog != null) {
            ViewGroup.LayoutParams layoutParams = appCompatDialog.findViewById(R.id.design_bottom_sheet).getLayoutParams();
            // prepareSheetLayout runs before the height below is assigned, so any height a
            // subclass sets in it is replaced by WRAP_CONTENT.
            prepareSheetLayout();
            // The sheet height follows its content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.dialog.getWindow().setWindowAnimations(R.style.BottomInOut);
        }
        this.contentView.post(new ExpandBottomSheetRunnable(10, this));
        return this.dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        // The kept view must be detached here, because the next onCreateDialog could not add a
        // view that still has a parent.
        super.onDestroy();
        ((ViewGroup) this.contentView.getParent()).removeView(this.contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior is assigned in onCreateDialog, which the dialog fragment runs before onStart.
        this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public final void show(FragmentManager fm, String tag) {
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        try {
            // The isAdded check prevents a second copy of the fragment when show is called again.
            // Any exception from the commit, such as committing after state was saved, is dropped
            // and nothing is shown.
            if (!isAdded()) {
                transaction.add(this, tag);
                transaction.commit();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }
}
