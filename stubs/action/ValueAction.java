// Stand-in for an obfuscated one-method callback interface (a value handed to call).
package action;

public interface ValueAction {
    void call(Object value);
}
