/*
 * Tab-layout hooks: the tab count and a selection callback given new and previous index plus two
 * flags; state codes 0, 1 and 2 appear both here and in Constants.
 */
package app.tablayout;

import androidx.annotation.NonNull;

public interface TabLayoutConfig {

  int STATE_IDLE = 0;

  int STATE_DRAGGING = 1;

  int STATE_SETTLING = 2;

  @NonNull
  public static final Constants INSTANCE = Constants.INSTANCE;

  static final class Constants {

    public static final int STATE_IDLE = 0;

    public static final int STATE_DRAGGING = 1;

    public static final int STATE_SETTLING = 2;

    @NonNull
    public static final Constants INSTANCE = new Constants();
  }

  int getTabCount();

  void onSelectionChanged(
      int newTabIndex,
      int fromTabIndex,
      boolean touchedByUser,
      boolean drawValueAnimator
  );
}
