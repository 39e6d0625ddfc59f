/*
 * Reports every leading load-state listener as accepted, null included, without ever reading the
 * argument.
 */
package alsabex;

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;

public abstract class LeadingListenerCheck {
   public static boolean accepts(LeadingLoadStateAdapter.OnLeadingListener listener) {
      return true;
   }
}
