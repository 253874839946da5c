/*
 * Keeps one Context reference, fixed at construction, in a public final field for other code to
 * read.
 */
package app.di.context;

import android.content.Context;

public class ContextHolder {

  public final Context context;

  public ContextHolder(final Context context) {
    this.context = context;
  }
}
