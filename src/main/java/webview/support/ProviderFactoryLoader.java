/*
 * Chooses the FeatureProvider once, at class load. An InvocationHandler from d_2.o() is wrapped in
 * a dynamic proxy implementing WebViewProviderFactoryBoundaryInterface (null if there is no
 * handler) and passed to a BoundaryAdapter. A ClassNotFoundException makes gj the provider
 * instead.
 */
package webview.support;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.gj;

import compat.BoundaryAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import reflection.BoundaryReflection;

public abstract class ProviderFactoryLoader {
    public static final FeatureProvider factory;

    static {
        FeatureProvider factory2;
        try {
            InvocationHandler delegate = d_2.o();
            // The proxy is defined in BoundaryReflection's class loader.
            factory2 = new BoundaryAdapter(11, delegate == null ? null : (WebViewProviderFactoryBoundaryInterface) WebViewProviderFactoryBoundaryInterface.class.cast(Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class[]{WebViewProviderFactoryBoundaryInterface.class}, delegate)));
        } catch (IllegalAccessException e) {
            // Rethrowing unchecked during static initialization makes the class fail to
            // initialize, and later uses fail as well.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException unused) {
            factory2 = new gj();
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException(e3);
        }
        factory = factory2;
    }

}
