/*
 * Adds Epoxy list-model plumbing to SavedVoucherModel for one saved voucher row, inflated from the
 * checkout_discounts_voucher_item layout. Data flows in through the parent's getters for the
 * voucher name and remove listener, which this class reads only for equality, hashing and
 * toString. addTo registers the model with debug validation but checks no required fields. The
 * pre- and post-bind hooks then confirm that hashCode has not changed since the model was added.
 */
package app.checkout.payment.epoxy;

import androidx.annotation.LayoutRes;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class VoucherItemModel extends SavedVoucherModel implements GeneratedModel {

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
        SavedVoucherModel.SavedVoucherHolder savedVoucherHolder = (SavedVoucherModel.SavedVoucherHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Unlike the payment models, this class has no required field, so addTo throws nothing of
        // its own.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof VoucherItemModel)) {
            return false;
        }
        // The parent's equality is checked before the voucher name and listener.
        if (!super.equals(object)) {
            return false;
        }
        SavedVoucherModel that = (VoucherItemModel) object;
        if (getVoucherName() != null ? !getVoucherName().equals(that.getVoucherName()) : that.getVoucherName() != null) {
            return false;
        }
        // The listener is compared with equals, not only by presence, so two different listener
        // objects make the models unequal.
        if (getRemoveListener() != null ? !getRemoveListener().equals(that.getRemoveListener()) : that.getRemoveListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // The voucher name and listener hashes are folded in with multiply-by-31, matching the
        // fields that equals compares.
        result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (getVoucherName() != null ? getVoucherName().hashCode() : 0)) * 31;
        return result + (getRemoveListener() != null ? getRemoveListener().hashCode() : 0);
    }

    @Override
    public SavedVoucherModel.SavedVoucherHolder createNewHolder(android.view.ViewParent parent) {
        // A fresh holder is made for each view. Binding views to the holder is left to
        // SavedVoucherHolder.
        return new SavedVoucherHolder();
    }

    @Override
    public void onVisibilityChanged(float xProgress, float yProgress, int width, int height, SavedVoucherModel.SavedVoucherHolder holder) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SavedVoucherModel.SavedVoucherHolder holder) {
    }

    /**
     * Empty override, so nothing in the holder is cleared when the row is recycled.
     */
    @Override
    public void unbind(SavedVoucherModel.SavedVoucherHolder holder) {
    }

    @Override
    public void handlePostBind(Object object, int position) {
        SavedVoucherModel.SavedVoucherHolder savedVoucherHolder = (SavedVoucherModel.SavedVoucherHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "VoucherItemModel_{" +
                "voucherName=" + getVoucherName() +
                ", listener=" + getRemoveListener() +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This model inflates a layout resource, so unlike the payment models it returns a real
        // layout ID.
        return R.layout.checkout_discounts_voucher_item;
    }
}
