/*
 * Holds one wrapped object and, depending on which interface method is called, casts it to the
 * type that method needs: a breadcrumb handler, a View, a native ad loader, a RecyclerView, a
 * Type, and several others. A caller must build or attach the adapter with the type its method
 * expects, or the cast throws ClassCastException. Static helpers build analytics event JSON and
 * wrap accessibility collection info. The RecyclerView methods adjust the positions held by
 * attached children and by the recycler's cached holders after adapter updates, then request a
 * layout.
 */
package app.inject;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.p1_2;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.p0_2;

import network.ResponsePayload;

import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.ng1;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.xg1;
import com.google.android.gms.internal.ads.yg1;
import com.google.gson.s_2;

import analytics.AnalyticsEventReceiver;
import breadcrumbs.BreadcrumbSource;
import crashlog.BreadcrumbHandler;
import crashlog.CrashController;
import crashlog.CrashCore;
import crashlog.WriteLogTask;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Optional;
import java.util.regex.Pattern;

import adloaders.NativeAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import signals.ActivationListener;
import suppliers.ObjectSupplier;
import transitions.GhostOverlay;

import rpc.CallFuture;
import rpc.CompletionCallback;
import rpc.RemoteCall;
import rpc.ResponseConverter;
import rpc.ResultAdapter;

public final class ObjectAdapter implements ProviderSource, g0_2, ActivationListener, xg1, BreadcrumbSource, AnalyticsEventReceiver, s_2, ResultAdapter, GhostOverlay, ct, ResponseConverter, ObjectSupplier{

	public static Class targetClass;
	public static boolean targetClassFetched;
	public static Method cachedGetMethod;
	public static boolean getMethodFetched;
	public static Method cachedSetMethod;
	public static boolean setMethodFetched;

	/**
	 * The single backing object; each method casts it to its own type, so an instance works only
	 * for the methods whose type matches it.
	 */
	public Object wrapped;

	public ObjectAdapter(Object obj){
		wrapped = obj;
	}

	public ObjectAdapter(){

	}

	/**
	 * Produces {"name": str, "parameters": {...}} with one parameter per bundle key. For example,
	 * name "open" with key "id" set to 5 gives name "open" and parameters {"id":5}. An empty
	 * bundle gives an empty parameters object.
	 */
	public static String buildEventJson(Bundle bundle, String str) throws JSONException{
		String obj;
		JSONObject jSONObject = new JSONObject();
		JSONObject jSONObject2 = new JSONObject();
		for (String str2 : bundle.keySet()){
			jSONObject2.put(str2, bundle.get(str2));
		}
		jSONObject.put("name", str);
		jSONObject.put("parameters", jSONObject2);
		obj = jSONObject.toString();
		return obj;
	}

	/**
	 * Wraps the platform collection item info, so get on the result returns that info.
	 */
	public static ObjectAdapter obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected){
		return new ObjectAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
	}

	/**
	 * The hierarchical flag is always passed as false.
	 */
	public static ObjectAdapter obtainCollectionInfo(int rowCount, int columnCount, int selectionMode){
		return new ObjectAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
	}


	/**
	 * Writes the event as a breadcrumb through the handler set by attachAnalytics.
	 */
	@Override
	public void logAnalyticsEvent(Bundle bundle, String str){
		// A null handler means nothing was attached, so the event is dropped without error.
		BreadcrumbHandler handler = (BreadcrumbHandler)this.wrapped;
		if (handler != null) {
			try {
				// The fixed "$A$:" prefix comes before the event JSON in the logged string.
				String json = "$A$:" + buildEventJson(bundle, str);
				CrashCore core = handler.core;
				core.getClass();
				// The timestamp is relative: milliseconds elapsed since the core's startTime, not
				// wall-clock time.
				long currentTimeMillis = System.currentTimeMillis() - core.startTime;
				CrashController controller = core.controller;
				controller.getClass();
				WriteLogTask task = new WriteLogTask(controller, currentTimeMillis, json);
				// The write is handed to the controller's worker, so this method does not wait for
				// it to finish.
				controller.worker.submit(task);
			}
			catch (JSONException unused) {
				// A serialization failure only logs a warning, and the event is not retried.
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	@Override
	public void attachAnalytics(BreadcrumbHandler handler) {
		// Replacing wrapped is what makes logAnalyticsEvent start writing breadcrumbs.
		wrapped = handler;
		// Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
		// tag.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);}
	}

	@Override
	public void activate(){
		((p1_2)wrapped).a();
	}

	/**
	 * Delegates to the wrapped ResponseConverter and wraps its result, so a null result becomes an
	 * empty Optional rather than null.
	 */
	@Override
	public Object mapToOptional(Object item){
		ResponsePayload payload = (ResponsePayload) item;
		return Optional.ofNullable(((ResponseConverter)wrapped).mapToOptional(payload));
	}


	@Override
	public void setVisibility(int visibility){
		((View)wrapped).setVisibility(visibility);
	}

	/**
	 * Returns the wrapped object unchanged, so the adapter acts as a fixed-value provider.
	 */
	@Override
	public Object get(){
		return wrapped;
	}

	/**
	 * All four parameters are ignored; the method acts only on the loader's loadedAd and does
	 * nothing when it is null.
	 */
	@Override
	public void G(String string,int code,String b,boolean c){
		ms ad =((NativeAdLoader)wrapped).loadedAd;
		if (ad != null) {
			ad.T();
		}
	}

	@Override
	public void onChildDrawn(ViewGroup parent, View child){

	}


	/**
	 * The same CallFuture is returned to the caller and also handed, together with this adapter,
	 * to the CompletionCallback that is enqueued on the call. This ties the call's completion to
	 * the object the caller holds.
	 */
	@Override
	public Object bindLifecycle(RemoteCall lifecycleOwner) {
		CallFuture callbackBridge = new CallFuture(lifecycleOwner);

		lifecycleOwner.enqueue(new CompletionCallback(this, 0, callbackBridge));

		return callbackBridge;
	}

	/**
	 * Acts only when a non-null argument is passed and the wrapped object has mShowsDialog set.
	 */
	@Override
	public void g(Object decorView) {
		androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) decorView;

		if (lifecycleOwner != null) {
			n_2 fragment = (n_2) wrapped;

			if (fragment.mShowsDialog) {
				View view = fragment.requireView();

				// A view that already has a parent cannot also become the dialog's content, so the
				// method throws here.
				if (view.getParent() != null) {
					throw new IllegalStateException("DialogFragment can not be attached to a container view");
				}

				// With no mDialog, the view is left unattached.
				if (fragment.mDialog != null) {
					if (r0_2.H(3)) {
						Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + String.valueOf(fragment.mDialog));
					}
					fragment.mDialog.setContentView(view);
				}
			}
		}
	}

	@Override
	public Type j() {
		return (Type) wrapped;
	}

	/**
	 * Returns 1 on a match, otherwise 0. The request's b must equal either t4Value.k or
	 * yg1.c(t4Value), and ng1Request.h(t4Value, false) must also be true. The h call is skipped
	 * when neither string matches.
	 */
	@Override
	public int h_3(Object request) {
		t4_2 t4Value = (t4_2) wrapped;
		ng1 ng1Request = (ng1) request;

		Pattern pattern = yg1.a_2;
		ng1Request.getClass();

		String expected = t4Value.k;
		String actual = ng1Request.b;

		return ((actual.equals(expected)
				|| actual.equals(yg1.c(t4Value)))
				&& ng1Request.h(t4Value, false)) ? 1 : 0;
	}

	/**
	 * Maps the op code to one call on the RecyclerView's n field, passing b and d: 1 goes to a0, 2
	 * to d0, 4 to e0 and 8 to c0. Any other code does nothing.
	 */
	public void dispatchUpdate(androidx.recyclerview.widget.a updateOp) {
		int cmd = updateOp.a;

		Object wrapped = this.wrapped;

		if (cmd != 1) {
			if (cmd != 2) {
				if (cmd != 4) {
					if (cmd == 8) {
						((RecyclerView) wrapped).n.c0(updateOp.b, updateOp.d);
					}
				} else {
					((RecyclerView) wrapped).n.e0(updateOp.b, updateOp.d);
				}
			} else {
				((RecyclerView) wrapped).n.d0(updateOp.b, updateOp.d);
			}
		} else {
			((RecyclerView) wrapped).n.a0(updateOp.b, updateOp.d);
		}
	}

	/**
	 * Returns the first attached holder at the given position whose j() is false and whose view
	 * rv.f.j rejects, ending the scan there. Matches whose view rv.f.j accepts are remembered, but
	 * the final check discards them, so in that case the result is null.
	 */
	public n1_2 findViewHolderForPosition(int position) {
		RecyclerView rv = (RecyclerView) wrapped;

		int childCount = rv.f.h();
		n1_2 hidden = null;
		for (int i = 0; i < childCount; i++) {
			View child = rv.f.g(i);
			n1_2 holder = RecyclerView.L(child);
			if (holder != null && !holder.j() && holder.c == position) {
				if (!rv.f.j(holder.a)) {
					hidden = holder;
					break;
				}
				hidden = holder;
			}
		}
		return hidden == null ? null : (rv.f.j(hidden.a) ? null : hidden);
	}

	public void markItemsChanged(int positionStart, int itemCount, Object payload) {
		RecyclerView rv = (RecyclerView) wrapped;

		int childCount = rv.f.h();
		// The range is half-open: positionStart 3 with itemCount 2 gives positionEnd 5, which
		// covers positions 3 and 4.
		int positionEnd = positionStart + itemCount ;

		for (int i = 0; i < childCount; i++) {
			View child = rv.f.g(i);
			n1_2 holder = RecyclerView.L(child);
			// Attached holders whose p() is true are skipped; cached holders are checked only for
			// null.
			if (holder == null || holder.p()) {
				continue;
			}
			int position = holder.c;
			if (position >= positionStart && position < positionEnd) {
				holder.b(2);
				holder.a(payload);
				((RecyclerView.LayoutParams) child.getLayoutParams()).c = true;
			}
		}
		c1_2 recycler = rv.c;
		ArrayList<n1_2> scrap = recycler.c;
		int scrapCount = scrap.size();
		// Walking backwards means that if recycler.h(i) drops entry i, the entries still to be
		// visited keep their indices.
		for (int i = scrapCount - 1; i >= 0; i--) {
			n1_2 holder = scrap.get(i);
			if (holder == null) {
				continue;
			}
			int position = holder.c;
			if (position >= positionStart && position < positionEnd) {
				holder.b(2);
				recycler.h(i);
			}
		}
		rv.I0 = true;
	}

	/**
	 * Each holder whose c is at least positionStart gets m(itemCount, false). For example, adding
	 * 2 items at 5 touches a holder at 7 but not one at 4. Attached holders whose p() is true are
	 * skipped, and any attached holder that is touched also sets E0.f.
	 */
	public void offsetPositionsForAdd(int positionStart, int itemCount) {
		RecyclerView rv = (RecyclerView) wrapped;

		int childCount = rv.f.h();
		for (int i = 0; i < childCount; i++) {
			View child = rv.f.g(i);
			n1_2 holder = RecyclerView.L(child);
			if (holder != null && !holder.p() && holder.c >= positionStart) {
				holder.m(itemCount, false);
				rv.E0.f = true;
			}
		}
		ArrayList<n1_2> scrap = rv.c.c;
		int scrapCount = scrap.size();
		for (int i = 0; i < scrapCount; i++) {
			n1_2 holder = scrap.get(i);
			if (holder != null && holder.c >= positionStart) {
				holder.m(itemCount, false);
			}
		}
		// A layout is requested only after both the attached and the cached lists have been
		// adjusted.
		rv.requestLayout();
		rv.H0 = true;
	}

	/**
	 * The holder at from gets an offset of to - from. Other holders in the inclusive range get -1
	 * on a forward move and +1 on a backward move. For example, moving from 2 to 5 gives the
	 * holder at 2 an offset of +3, while the holders at 3, 4 and 5 each get -1.
	 */
	public void offsetPositionsForMove(int from, int to) {
		RecyclerView rv = (RecyclerView) wrapped;

		int childCount = rv.f.h();
		int start;
		int end;
		int inBetweenOffset;
		if (from < to) {
			start = from;
			end = to;
			inBetweenOffset = -1;
		} else {
			start = to;
			end = from;
			inBetweenOffset = 1;
		}
		for (int i = 0; i < childCount; i++) {
			View child = rv.f.g(i);
			n1_2 holder = RecyclerView.L(child);
			if (holder == null) {
				continue;
			}
			int position = holder.c;
			if (position < start || position > end) {
				continue;
			}
			if (position == from) {
				holder.m(to - from, false);
			} else {
				holder.m(inBetweenOffset, false);
			}
			rv.E0.f = true;
		}

		// Apply the same offsets to the recycler's cached view holders.
		int scrapStart;
		int scrapEnd;
		// The offset stays -1 only when from is less than to; when from equals to, the single
		// holder at from receives an offset of 0.
		int scrapOffset = -1;
		if (from < to) {
			scrapStart = from;
			scrapEnd = to;
		} else {
			scrapEnd = from;
			scrapStart = to;
			scrapOffset = 1;
		}
		ArrayList<n1_2> scrap = rv.c.c;
		int scrapCount = scrap.size();
		for (int i = 0; i < scrapCount; i++) {
			n1_2 holder = scrap.get(i);
			if (holder == null) {
				continue;
			}
			int position = holder.c;
			if (position < scrapStart || position > scrapEnd) {
				continue;
			}
			if (position == from) {
				holder.m(to - from, false);
			} else {
				holder.m(scrapOffset, false);
			}
		}
		rv.requestLayout();
		rv.H0 = true;
	}

	public void animateDisappearance(n1_2 holder,p0_2 preInfo,p0_2 postInfo){
		RecyclerView rv = (RecyclerView) wrapped;
		holder.o(false);

		androidx.recyclerview.widget.k_2 animator = (androidx.recyclerview.widget.k_2)rv.M;
		boolean animating;

		// A null preInfo or unchanged a and b coordinates make the view fully transparent and
		// queue it on animator.i instead of a move animation. rv.V() runs only when something was
		// queued or g returned true.
		if (preInfo != null && (preInfo.a != postInfo.a || preInfo.b != postInfo.b)) {
			int preLeft = preInfo.a;
			int preTop = preInfo.b;
			int left = postInfo.a;
			int top = postInfo.b;
			animating = animator.g(holder, preLeft, preTop, left, top);
		} else {
			animator.l(holder);
			holder.a.setAlpha(0.0F);
			animator.i.add(holder);
			animating = true;
		}
		if (animating) {
			rv.V();
		}
	}

	public void animatePersistence(n1_2 holder,p0_2 preInfo,p0_2 postInfo){
		Object wrapped = this.wrapped;

		((RecyclerView) wrapped).c.m(holder);
		RecyclerView rv = (RecyclerView) wrapped;
		rv.f(holder);
		holder.o(false);

		androidx.recyclerview.widget.k_2 animator = (androidx.recyclerview.widget.k_2) rv.M;

		int preLeft = preInfo.a;
		int preTop = preInfo.b;
		View view = holder.a;
		// postInfo may be null, in which case the view's current left and top become the end
		// position; preInfo must not be null.
		int left = postInfo == null ? view.getLeft() : postInfo.a;
		int top = postInfo == null ? view.getTop() : postInfo.b;

		boolean animating = false;

		// A holder with j() true, or with no position change, is queued on animator.h. Otherwise
		// the view is laid out at the new spot, keeping its size, before g animates it from the
		// old spot. For example, moving from (10,20) to (10,60) lays it out at top 60 and calls g
		// with 10, 20, 10 and 60.
		if (holder.j() || (preLeft == left && preTop == top)) {
			animator.l(holder);
			animator.h.add(holder);
			animating = true;
		} else {
			view.layout(left, top, left + view.getWidth(), top + view.getHeight());
			animating = animator.g(holder, preLeft, preTop, left, top);
		}

		if (animating) {
			rv.V();
		}
	}

	public int getChildCount2() {
		return ((RecyclerView) wrapped).getChildCount();
	}

	/**
	 * A present child passes through rv.p and has its animation cleared first; removeViewAt runs
	 * even when getChildAt returned null.
	 */
	public void detachChildAt(int index) {
		Object rv = wrapped;

		View child = ((RecyclerView) rv).getChildAt(index);

		if (child != null) {
			((RecyclerView) rv).p(child);
			child.clearAnimation();
		}
		((RecyclerView) rv).removeViewAt(index);
	}

	/**
	 * Requires wrapped to be an e0_2; the method calls N on its d field.
	 */
	public void refresh() {
		Object obj = wrapped;
		((e0_2) obj).d.N();
	}
}
