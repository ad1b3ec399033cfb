/*
 * Process-wide static registry that passes plan changes to every registered PlanChangeListener.
 * addListener stores each listener once, and dispatchPlanChanged calls onPlanChanged on the stored
 * listeners in the order they were added. notifyStatusChanged forwards its arguments to that same
 * dispatch.
 */
package app.callbacks;

import app.ads.EmptyValueInitializer;

import kotlin.Lazy;

import java.util.ArrayList;

public abstract class EventBus{
	public static final Lazy lazyValue = kotlin.LazyKt.lazy(EmptyValueInitializer.EMPTY_EVENT_LIST);
	public static final ArrayList<PlanChangeListener> listeners = new ArrayList<>();
	public static final ArrayList<EventSink> registeredListeners = new ArrayList<>();

	/**
	 * Duplicates are skipped through an equals check, so re-adding the same listener does not make
	 * it fire twice per dispatch.
	 */
	public static void addListener(PlanChangeListener listener){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
		if (!listeners.contains(listener)){
			listeners.add(listener);
		}
	}

	/**
	 * A null basePlanId throws before any listener is called.
	 */
	public static void dispatchPlanChanged(String basePlanId, boolean hadPremiumVpp){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
		for (PlanChangeListener listener : listeners){
			listener.onPlanChanged(basePlanId, hadPremiumVpp);
		}
	}

	public static void notifyStatusChanged(String basePlanId, boolean hadPremiumVpp){
		dispatchPlanChanged(basePlanId, hadPremiumVpp);
	}

}
