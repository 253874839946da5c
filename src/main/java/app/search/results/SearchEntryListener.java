/*
 * Three chainable setters, two for nullable text and one for a click listener, each returning the
 * listener.
 */
package app.search.results;

import android.view.View;

import androidx.annotation.Nullable;

public interface SearchEntryListener {
    SearchEntryListener setRefinementText(@Nullable CharSequence name);
    SearchEntryListener setSuggestionText(@Nullable CharSequence name);
    SearchEntryListener setOnClickListener(View.OnClickListener onClickListener);
}
