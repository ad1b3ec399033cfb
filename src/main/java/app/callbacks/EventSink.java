/*
 * Single-method receiver for a pair of string values named up and down.
 */
package app.callbacks;

public interface EventSink{
	void onEvent(String up, String down);
}
