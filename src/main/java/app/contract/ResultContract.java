/*
 * Base for activity-result contracts: subclasses build an Intent from an input and turn a result
 * code plus Intent into an output, with no synchronous shortcut by default.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import h1.ConnectionHolder;

public abstract class ResultContract {
  public abstract Intent createIntent(Context context, Object obj);

  /**
   * Returns null for every input; subclasses override it to supply a result without launching the
   * Intent.
   */
  public ConnectionHolder getSynchronousResult(Context context, Object obj) {
    return null;
  }

  public abstract Object parseResult(int i, Intent intent);
}
