// Stand-in for an obfuscated name of androidx.viewbinding.ViewBinding.
package binder;

public interface BindingHolder extends androidx.viewbinding.ViewBinding {
}
