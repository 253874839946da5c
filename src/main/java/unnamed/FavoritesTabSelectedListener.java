/*
 * Reacts to tab events on the favourites container. Each event takes a TabLayout.Tab that may be
 * null, and nothing happens when it is. The branch picks the reaction: 0 only routes the tab to
 * handleTabSelection, and 1 also copies the tab's text into the activity toolbar's title and sets
 * its typeface with 1. Branch 2 sets the typeface with 0. The fragment always comes from the
 * TabSetupLambda held as target.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragment;

import app.favorites.list.TabSetupLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoritesTabSelectedListener extends Lambda implements Function1 {
    public final int branch;
    /**
     * The TabSetupLambda whose fragment field every branch uses.
     */
    public final Object target;

    public FavoritesTabSelectedListener(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                TabLayout.Tab tab = (TabLayout.Tab) obj;
                if (tab != null) {
                    FavoritesContainerFragment.handleTabSelection(((TabSetupLambda) this.target).fragment, tab);
                }
                return unit;
            case 1:
                TabLayout.Tab tab2 = (TabLayout.Tab) obj;
                if (tab2 != null) {
                    FavoritesContainerFragment.handleTabSelection(((TabSetupLambda) this.target).fragment, tab2);
                    Fragment fragment = ((TabSetupLambda) this.target).fragment;
                    CharSequence text = tab2.getText();
                    // The toolbar is looked up in the hosting activity rather than in the
                    // fragment's view. requireActivity throws if the fragment is detached, while a
                    // missing toolbar only skips the title.
                    Toolbar toolbar = (Toolbar) fragment.requireActivity()
                            .findViewById(com.morrisons.atm.mobile.android.R.id.toolbar);
                    if (toolbar != null) {
                        toolbar.setTitle(text);
                    }
                    // Branch 1 passes 1 here and branch 2 passes 0 for the same tab style setting.
                    FavoritesContainerFragment.setTabTypeface(((TabSetupLambda) this.target).fragment, tab2, 1);
                }
                return unit;
            case 2:
                TabLayout.Tab tab3 = (TabLayout.Tab) obj;
                if (tab3 != null) {
                    FavoritesContainerFragment.setTabTypeface(((TabSetupLambda) this.target).fragment, tab3, 0);
                }
                return unit;
            default:
                throw null;
        }
    }
}
