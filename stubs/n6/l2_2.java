// Stand-in for the ads SDK's placeholder listener (obfuscated n6.l2_2) of a loader that could not be built.
package n6;

public class l2_2 {
}
