/*
 * Marker subtype of ValueProvider that DoubleCheck takes as input and that ObjectAdapter
 * implements.
 */
package app.inject;

import providers.ValueProvider;

public interface ProviderSource extends ValueProvider{

}
