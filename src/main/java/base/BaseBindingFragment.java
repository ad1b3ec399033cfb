/*
 * Gives each fragment a view binding without per-screen inflate code. onCreateView builds the
 * binding and keeps it in a field that getBinding returns, and the two hooks run afterwards in
 * onViewCreated, so subclasses can use getBinding inside them.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the fragments: inflates the binding class named by the type argument through its static
 * inflate(LayoutInflater, ViewGroup, boolean), then runs initViews and initListeners.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getGenericSuperclass is read from the runtime class, so this works only when that class
        // directly extends BaseBindingFragment with a concrete binding type; a raw supertype makes
        // the cast to ParameterizedType fail.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A binding class without a public static inflate of exactly this signature stops view
            // creation here.
            throw new IllegalStateException(e);
        }
        // The false passed above leaves adding this root to container to the fragment itself.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }
}
