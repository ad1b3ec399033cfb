// Stand-in for an obfuscated name of androidx.fragment.app.DialogFragment.
package androidx.fragment.app;

public class n_2 extends DialogFragment {
}
