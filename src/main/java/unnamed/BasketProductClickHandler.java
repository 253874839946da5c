/*
 * Serves as the callback that takes a product reference from a basket row, with the branch value
 * choosing one of three actions on the owning BasketFragment. Branch 0 dismisses the pop-up
 * through the view model's navigation events and opens product details, passing the restriction
 * limit for the product's quantity restriction group. Branch 1 adds one to the product's quantity
 * and branch 2 takes one away. Each branch returns Unit.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.renmero.mobile.android.common.domain.model.ProductItem;
import com.renmero.mobile.android.common.domain.model.QuantityRestrictionGroup;
import com.renmero.mobile.android.common.reference.RetailerProductReference;
import com.renmero.mobile.android.feature.basket.ui.BasketFragment;
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity;

import app.common.viewmodel.Event;
import app.basket.presenter.BasketPresenter2;
import app.basket.models.BasketEvent;
import app.basket.models.BasketViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BasketProductClickHandler extends Lambda implements Function1 {
    /**
     * 0 opens details, 1 increments and 2 decrements. Any other value throws a
     * NullPointerException on invoke.
     */
    public final int branch;
    /**
     * The ProductItem used only by branch 0, to find its quantity restriction group.
     */
    public final Object productItem;
    public final Object target;

    /**
     * The second argument becomes the fragment target and the third the product item, the reverse
     * of the field order.
     */
    public BasketProductClickHandler(int i, Object obj, Object obj2) {
        super(1);
        this.branch = i;
        this.target = obj;
        this.productItem = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                RetailerProductReference retailerProductReference = (RetailerProductReference) obj;
                Intrinsics.checkNotNullParameter(retailerProductReference, "it");
                ((BasketFragment) this.target).getViewModel().navigationEvents.setValue(new Event<>(BasketEvent.DismissPopUpEvent.INSTANCE));
                QuantityRestrictionGroup quantityRestrictionGroup = ((ProductItem) this.productItem).getQuantityRestrictionGroup();
                String str = null;
                if (quantityRestrictionGroup != null) {
                    str = quantityRestrictionGroup.getQuantityRestrictionGroupId();
                }
                // A product with no restriction group, or a group without an id, leaves the limit
                // at 0.0 and skips the basketManager lookup entirely.
                double d = 0.0d;
                if (str != null) {
                    BasketPresenter2 basketPresenter2 = ((BasketFragment) this.target).basketManager;
                    // basketManager is only needed when a group id exists. If it has not been set
                    // yet, the click throws an UninitializedPropertyAccessException.
                    if (basketPresenter2 != null) {
                        d = basketPresenter2.getRestrictionLimit(str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("basketManager");
                        throw null;
                    }
                }
                Activity requireActivity = ((BasketFragment) this.target).requireActivity();
                FragmentActivity requireActivity2 = ((BasketFragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                // The intent carries the clicked reference, the limit found above (0.0 when
                // unrestricted) and false as its last argument.
                requireActivity.startActivity(ProductDetailsActivity.IntentFactory.createIntent(requireActivity2, retailerProductReference, d, false));
                return unit;
            case 1:
                RetailerProductReference retailerProductReference2 = (RetailerProductReference) obj;
                Intrinsics.checkNotNullParameter(retailerProductReference2, "it");
                BasketViewModel viewModel = ((BasketFragment) this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(retailerProductReference2, "retailerProductId");
                // Asks the view model to change the quantity by +1 for this product, with null as
                // the third argument.
                viewModel.updateQuantity(1, retailerProductReference2, null);
                return unit;
            case 2:
                RetailerProductReference retailerProductReference3 = (RetailerProductReference) obj;
                Intrinsics.checkNotNullParameter(retailerProductReference3, "it");
                BasketViewModel viewModel2 = ((BasketFragment) this.target).getViewModel();
                Objects.requireNonNull(viewModel2);
                Intrinsics.checkNotNullParameter(retailerProductReference3, "retailerProductId");
                // Same call as branch 1 with a delta of -1, so one tap removes one unit.
                viewModel2.updateQuantity(-1, retailerProductReference3, null);
                return unit;
            default:
                throw null;
        }
    }
}
