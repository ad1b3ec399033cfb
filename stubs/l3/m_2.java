// Stand-in for the ads SDK's VideoOptions.Builder (obfuscated l3.m_2): videos start muted unless changed.
package l3;

public class m_2 {
    public boolean a = true;
}
