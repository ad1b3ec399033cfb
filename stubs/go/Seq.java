// Stand-in for the Go mobile binding runtime (go.Seq) of the V2Ray core: keeps the Android context the core asks for.
package go;

import android.content.Context;

public final class Seq {
    private static Context context;

    private Seq() {
    }

    public static void setContext(Object ctx) {
        context = ((Context) ctx).getApplicationContext() != null ? ((Context) ctx).getApplicationContext() : (Context) ctx;
    }

    public static Context getContext() {
        return context;
    }
}
