/*
 * Receiver for an integer status and for a plan change carrying a string and a flag.
 */
package app.callbacks;

public interface PlanChangeListener{
	void onStatusChanged(int arg1);
	void onPlanChanged(String arg1, boolean arg2);
}
