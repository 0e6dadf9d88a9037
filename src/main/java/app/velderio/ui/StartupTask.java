package app.velderio.ui;

import android.content.Context;

/**
 * Startup work of the menu screen: built with the menu activity and run once in its onCreate.
 * There is nothing to prepare yet.
 */
public class StartupTask {
  /**
   * The context is not stored, and run does nothing, so calling it again changes nothing.
   */
  public StartupTask(Context context) {
  }

  public void run() {
  }
}
