// Stand-in for an obfuscated utilcode class whose static field AdLoader reads before logging a load time.
package com.blankj.utilcode.util;

public final class l_2 {
    public static int a;
}
