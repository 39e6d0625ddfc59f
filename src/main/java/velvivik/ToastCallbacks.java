/*
 * Casts any object to a Toast callback; a non-callback throws ClassCastException, while null
 * passes through.
 */
package velvivik;

import android.widget.Toast.Callback;

public abstract class ToastCallbacks {
   public static Callback asVelviVik(Object callback) {
      return (Callback) callback;
   }
}
