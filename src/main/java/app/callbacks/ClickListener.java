/*
 * Marker interface that is simply a View click listener under this package's name.
 */
package app.callbacks;

import android.view.View;

public interface ClickListener extends View.OnClickListener{

}
