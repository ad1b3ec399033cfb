// Stand-in for an obfuscated name of androidx.viewbinding.ViewBinding.
package viewbinding;

public interface BindingHolder extends androidx.viewbinding.ViewBinding {
}
