/*
 * Lazily supplies one of two ImageViews inside a DummySearchView, picked by branch: 0 looks up the
 * search close button and 1 the search button, each by view id.
 */
package unnamed;

import android.widget.ImageView;

import com.renmero.mobile.android.feature.search.entry.view.DummySearchView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DummySearchViewImageProvider extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * Any branch other than 0 or 1 makes invoke throw a NullPointerException.
     */
    public final int branch;
    public final Object target;

    public DummySearchViewImageProvider(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ImageView invoke() {
        switch (this.branch) {
            case 0:
                // The lookup runs again on every invoke, with no caching. If the view has no such
                // child, null passes through the cast.
                return (ImageView) ((DummySearchView) this.target).findViewById(com.lokalise.sdk.R.id.search_close_btn);
            case 1:
                return (ImageView) ((DummySearchView) this.target).findViewById(com.lokalise.sdk.R.id.search_button);
            default:
                throw null;
        }
    }
}
