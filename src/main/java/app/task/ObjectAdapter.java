/*
 * Adapts one wrapped object to many callback, loader and factory interfaces. The type code set by
 * each constructor records what kind of object target holds, and most interface methods simply
 * cast target to the class they expect. Only build, onApplyWindowInsets and toString branch on
 * type, so a caller must invoke just the methods that match the constructor it used; a mismatched
 * call would fail with a ClassCastException. Methods either read from the wrapped object or update
 * its state, and instances share no state with one another.
 */
package app.task;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.h1_2;
import androidx.appcompat.widget.w3_2;
import androidx.appcompat.widget.x0_2;
import androidx.recyclerview.widget.p0_2;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.k_2;

import app.coroutine.CoroutineOwner;

import com.bumptech.glide.load.data.o_2;
import com.flurry.sdk.t0_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.f0_2;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.common.reflect.l0_2;
import com.google.common.util.concurrent.h_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.net.ResponseHandler;
import app.net.ResponseListener;

import app.loader.AssetFetcherFactory;
import app.loader.AssetUriLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.MultiLoaderFactory;
import app.loader.ResourceLoader;
import app.loader.UriFetcherFactory;
import app.loader.UriLoader;

import app.view.ViewRegistry;
import app.view.ViewInsets;
import app.view.ViewLayout;
import app.view.InsetsImpl;
import app.view.WindowInsetsWrapper;
import app.view.InsetsListener;
import app.view.ConfigLoader;

import app.accessibility.ViewCommand;

import app.sheet.InsetsCallback;
import app.sheet.SheetDialog;

import app.inject.ProviderSource;
import app.api.Source;

import app.ads.AdClient;
import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.content.ContextHelper;
import app.engine.EngineJob;
import app.engine.EngineJobListener;
import app.engine.ResourceListener;
import app.executor.TaskExecutor;
import app.files.ContextFiles;
import app.graphics.Insets;
import app.input.InputContentInfoImpl;
import app.provider.Provider;
import app.util.ObjectsHelper;
import app.util.Pool;

public class ObjectAdapter
        implements h1_2,
        x0_2,
        ConfigLoader,
        ViewCommand,
        Source,
        LoaderFactory,
        AssetFetcherFactory,
        UriFetcherFactory,
        ProviderSource,
        pw0,
        zabz,
        ResponseListener,
        InsetsListener,
        CoroutineOwner,
        f0_2,
        ComponentFactory {

    // Selects which of the adapted behaviours applies to the wrapped target.
    public int type;
    /**
     * Its runtime class must match the cast done by whichever method is called. It is null after
     * the no-argument constructor and after the int constructor with 16.
     */
    public Object target;

    /**
     * Leaves target null, so only methods that never dereference target can be used on this
     * instance.
     */
    public ObjectAdapter() {
        type = 8;
    }

    /**
     * Pairs any type code with any target without checking them; the caller keeps the two
     * consistent.
     */
    public ObjectAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    
    /**
     * The id argument is ignored; construction is delegated to the single-Field constructor.
     */
    public ObjectAdapter(Field field, int id) {
        this(field);
    }
    
    public ObjectAdapter(Field field) {
        type = 26;
        this.target = field;
        // Without setAccessible, set would throw IllegalAccessException on a private field, and
        // set turns that exception into an AssertionError.
        field.setAccessible(true);
    }

    // Reads the short at the given index, or -1 when fewer than two bytes remain there.
    public final short getStartFromEnd(int position) {
        // Uses remaining() minus the index. For a buffer from the byte-array constructor, position
        // is 0, so with limit 6, index 4 leaves 2 and reads bytes 4 and 5 big-endian, while index
        // 5 leaves 1 and gives -1. The absolute getShort does not move the position.
        return ((ByteBuffer) this.target).remaining() - position >= 2
                ? ((ByteBuffer) this.target).getShort(position)
                : (short) -1;
    }

    /**
     * Pass null as object for a static field. Access failures are rethrown unchecked as
     * AssertionError, so callers need no checked-exception handling.
     */
    public final void set(Object object, Object value) {
        try {
            ((Field) this.target).set(object, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public ObjectAdapter(int type) {
        this.type = type;
        // Type 16 leaves target null; every other code starts with its own empty HashMap.
        if (type != 16) {
            this.target = new HashMap<>();
        }
    }

    public ObjectAdapter(com.google.android.gms.common.api.internal.b_2 client) {
        type = 18;
        this.target = client;
    }

    public ObjectAdapter(Context context) {
        type = 28;
        // Mode 0 opens the named preferences file privately; it becomes target.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object lock = ContextHelper.LOCK;
        File dir = ContextFiles.getNoBackupFilesDir(context);
        // The marker sits in the no-backup directory, so a backup restore can bring the
        // preferences back without bringing the marker.
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // On a first run the marker is absent, createNewFile returns true and the preferences are
        // empty, so nothing is cleared. After a restore the marker is absent but the preferences
        // are not empty, so every entry is removed with a synchronous commit.
        if (!marker.exists()) {
            try {
                // A freshly created marker means the stored state came from a backup restore.
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failed marker creation is only logged at debug level and leaves the
                // preferences untouched. The check runs again on the next construction because the
                // marker still does not exist.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }
    
    @Override
    public final WindowInsetsWrapper t(View view, WindowInsetsWrapper insets, p0_2 initialMargin) {
        NavigationRailView navigationRailView = (NavigationRailView) target;
        Boolean fitsTop = navigationRailView.h;
        navigationRailView.getClass();
        if (fitsTop != null ? fitsTop.booleanValue() : ViewInsets.getFitsSystemWindows(navigationRailView)) {
            // initialMargin is changed in place, so additions build up on the passed object; for
            // example, b of 8 with a top inset of 24 becomes 32.
            initialMargin.b += insets.getInsets(7).top;
        }

        NavigationRailView bottomRailView = (NavigationRailView) target;
        Boolean fitsBottom = bottomRailView.i;
        bottomRailView.getClass();
        if (fitsBottom != null ? fitsBottom.booleanValue() : ViewInsets.getFitsSystemWindows(bottomRailView)) {
            initialMargin.d += insets.getInsets(7).d_bottom();
        }

        WeakHashMap views = ViewRegistry.views;
        // In RTL the right system inset is added to start padding a, otherwise the left one is;
        // for example, left 0 and right 40 in RTL adds 40. End padding c gets no inset.
        boolean isRtl = ViewLayout.getLayoutDirection(view) == 1;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        initialMargin.a += isRtl ? right : left;
        ViewLayout.setPaddingRelative(
                view,
                initialMargin.a,
                initialMargin.b,
                initialMargin.c,
                initialMargin.d);
        // Returns insets unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        // Requires target to be a ContentResolver.
        return new o_2((ContentResolver) target, uri);
    }

    @Override
    public final Loader build(MultiLoaderFactory multiFactory) {
        // Type 11 needs an AssetManager target and passes this as the fetcher factory. Type 12
        // needs Resources and wraps the Uri-to-InputStream loader that multiFactory returns. Every
        // other type wraps this in a UriLoader.
        switch (type) {
            case 11:
                return new AssetUriLoader((AssetManager) target, this);
            case 12:
                return new ResourceLoader((Resources) target, multiFactory.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }
    
    @Override
    public final void zab(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.b_2) target).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.b_2) target).k = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.b_2.d((com.google.android.gms.common.api.internal.b_2) target);
        } finally {
            ((com.google.android.gms.common.api.internal.b_2) target).m.unlock();
        }
    }

    @Override
    public final void zac(int i, boolean z) {
        ((com.google.android.gms.common.api.internal.b_2) target).m.lock();
        try {
            if (((com.google.android.gms.common.api.internal.b_2) target).l) {
                ((com.google.android.gms.common.api.internal.b_2) target).l = false;
                ((com.google.android.gms.common.api.internal.b_2) target).b.zac(i, z);
                ((com.google.android.gms.common.api.internal.b_2) target).k = null;
                ((com.google.android.gms.common.api.internal.b_2) target).j = null;
            } else {
                ((com.google.android.gms.common.api.internal.b_2) target).l = true;
                ((com.google.android.gms.common.api.internal.b_2) target)
                        .d.onConnectionSuspended(i);
            }
        } finally {
            ((com.google.android.gms.common.api.internal.b_2) target).m.unlock();
        }
    }

    public ObjectAdapter(byte[] buf, int capacity) {
        this.type = 14;
        // wrap shares buf without copying. The limit keeps reads below capacity even when buf is
        // longer, and limit throws IllegalArgumentException if capacity is negative or larger than
        // buf.length.
        this.target = ByteBuffer.wrap(buf).order(ByteOrder.BIG_ENDIAN).limit(capacity);
    }

    @Override
    public final int e() {
        return ((ExtendedFloatingActionButton) this.target).A;
    }

    @Override
    public final int h() {
        return ((ExtendedFloatingActionButton) this.target).z;
    }

    public ObjectAdapter(ContentInfo info) {
        type = 5;
        // getClass throws NullPointerException for a null info before it is stored.
        info.getClass();
        this.target = info;
    }

    public ObjectAdapter(t0_2 target) {
        type = 4;
        this.target = target;
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -2 is WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * c and o accept the call and do nothing.
     */
    @Override
    public void c(int i1) {}

    @Override
    public void o(int i1) {}

    @Override
    public final int getWidth() {
        // Measured width minus twice the collapsed padding, plus z and A, the values that h and e
        // return. For example, width 200, collapsed padding 16 and z and A of 12 each give 200 -
        // 32 + 24 = 192.
        int i = ((ExtendedFloatingActionButton) this.target).getMeasuredWidth()
                - ((ExtendedFloatingActionButton) this.target).getCollapsedPadding() * 2;

        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;

        int padding = extendedFloatingActionButton.z;
        ExtendedFloatingActionButton endButton = (ExtendedFloatingActionButton) this.target;

        int endPadding = endButton.A;
        return i + padding + endPadding;
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        k_2 accessibilityProvider = (k_2) this.target;
        // Targets the item after the current one, for example 3 to 4. The move is made on the
        // provider's f pager only when its r field is true, and true is returned either way.
        int next = pager.getCurrentItem() + 1;
        ViewPager2 viewPager = accessibilityProvider.f;
        if (viewPager.r) {
            viewPager.c(next);
        }
        return true;
    }

    @Override
    public final h_2 a_5() {
        AdClient client = (AdClient) this.target;
        // Builds a banner-format request with the client's context and returns the result of zzb
        // on the request's task.
        return (h_2) client.createRequest(client.context, null, AdFormat.BANNER.name(), null, null).task.zzb();
    }

    @Override
    public final void zaa(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.b_2) target).m.lock();
        try {
            ((com.google.android.gms.common.api.internal.b_2) target).k = connectionResult;
            com.google.android.gms.common.api.internal.b_2.d((com.google.android.gms.common.api.internal.b_2) target);
        } finally {
            ((com.google.android.gms.common.api.internal.b_2) target).m.unlock();
        }
    }

    @Override
    public final void onResponse(String source, int code, Throwable error, byte[] data, Map headers) {
        ((ResponseHandler) this.target).handleResponse(source, code, error, data, headers);
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Returns null for every container.
        return null;
    }

    public ObjectAdapter(Uri uri, ClipDescription description, Uri linkUri) {
        this.type = 6;
        // API 25 and later use InputContentInfoImpl; older versions build an l0_2 with code 4 and
        // the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoImpl(uri, description, linkUri);
        } else {
            this.target = new l0_2(4, uri, description, linkUri);
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        InsetsImpl insetsCompat = insets.impl;
        // Type 21 expects a collapsing toolbar, 22 a sheet dialog, and every other type a scrim
        // frame layout.
        switch (this.type) {
            case 21: {
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.target;
                toolbarLayout.getClass();
                WeakHashMap views = ViewRegistry.views;
                // A toolbar that does not fit system windows stores null. A is replaced, and
                // layout requested, only when the effective insets differ from the stored ones.
                if (!ViewInsets.getFitsSystemWindows(toolbarLayout)) {
                    insets = null;
                }
                if (!ObjectsHelper.equals(toolbarLayout.A, insets)) {
                    toolbarLayout.A = insets;
                    toolbarLayout.requestLayout();
                }
                // Consumes the system window insets so children do not apply them again.
                return insetsCompat.consumeSystemWindowInsets();
            }
            case 22: {
                SheetDialog sheetDialog = (SheetDialog) this.target;
                InsetsCallback oldCallback = sheetDialog.insetsCallback;
                // The old callback is removed before a new one is built, so X keeps no callback
                // for earlier insets. The contains check stops the new one from being added twice.
                if (oldCallback != null) {
                    sheetDialog.behavior.X.remove(oldCallback);
                }
                sheetDialog.insetsCallback = new InsetsCallback(sheetDialog.container, insets);
                sheetDialog.insetsCallback.setWindow(sheetDialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
                InsetsCallback callback = sheetDialog.insetsCallback;
                ArrayList callbacks = bottomSheetBehavior.X;
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                // Returns insets unchanged for child views.
                return insets;
            }
            default: {
                ScrimInsetsFrameLayout scrimInsetFrameLayout = (ScrimInsetsFrameLayout) this.target;
                // The Rect is created once and reused on later inset passes.
                if (scrimInsetFrameLayout.b == null) {
                    scrimInsetFrameLayout.b = new Rect();
                }
                scrimInsetFrameLayout.b.set(
                        insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom());
                scrimInsetFrameLayout.a(insets);
                // Drawing is skipped when there are no system window insets or a_2 is null;
                // postInvalidateOnAnimation then schedules a redraw on the next frame.
                boolean willNotDraw = insetsCompat.getSystemWindowInsets().equals(Insets.NONE)
                        || scrimInsetFrameLayout.a_2 == null;
                scrimInsetFrameLayout.setWillNotDraw(willNotDraw);
                WeakHashMap views = ViewRegistry.views;
                scrimInsetFrameLayout.postInvalidateOnAnimation();
                return insetsCompat.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final Object get() {
        // Reads the package name of the Context supplied by the wrapped provider and throws
        // NullPointerException rather than returning null.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final Object l() {
        // Each call builds a new EngineJob from fields a_2 through g: four TaskExecutors, then the
        // two listeners, then the pool.
        w3_2 appServices =
                (w3_2) this.target;
        return new EngineJob(
                (TaskExecutor)
                        appServices.a_2,
                (TaskExecutor)
                        appServices.b,
                (TaskExecutor)
                        appServices.c,
                (TaskExecutor)
                        appServices.d,
                (EngineJobListener)
                        appServices.e,
                (ResourceListener)
                        appServices.f,
                (Pool)
                        appServices.g);
    }

    @Override
    public final String toString() {
        String contentInfoCompat;
        // Only type 5 prints the wrapped ContentInfo inside braces; every other type uses Object's
        // default text.
        if (type != 5) {
            contentInfoCompat = super.toString();

        } else {
            contentInfoCompat = "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
        }

        return contentInfoCompat;

    }

    @Override
    public final int getSource() {
        // Like getClip, getContentInfo and getFlags, this needs the ContentInfo target set by the
        // type-5 constructor.
        return ((ContentInfo) this.target).getSource();
    }
}
