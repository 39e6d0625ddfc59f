/*
 * Answers true for any trailing load-state listener, null included, since the argument is never
 * read.
 */
package evledor;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public abstract class TrailingListenerCheck {
   public static boolean accepts(TrailingLoadStateAdapter.OnTrailingListener listener) {
      return true;
   }
}
