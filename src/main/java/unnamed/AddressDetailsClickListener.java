/*
 * Handles the two click actions on the address details screen, chosen by the branch value given at
 * construction. Branch 0 reads the nickname and delivery instructions fields and sends them as an
 * address update. Branch 1 asks the user to confirm deletion in a dialog. For an update, the view
 * model's state is set to loading for the EDIT action. The request then passes from the edit use
 * case through its repository and network data source to the REST client's updateAddress call. The
 * result arrives on the main-thread scheduler, where EditSuccessAction or EditErrorHandler reports
 * back to the same view model.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.AddressReference;
import com.renmero.mobile.android.feature.address.book.ui.details.AddressDetailsActivity;

import app.prefs.AuthenticationToken;
import app.address.delivery.data.datasource.AddressRemoteDataSource;
import app.address.delivery.data.datasource.network.DeliveryAddressNetworkDataSource;
import app.address.dto.EditAddressDto;
import app.address.usecase.EditAddressUseCase;
import app.address.details.AddressActionType;
import app.address.details.AddressDetailsViewModel;
import app.address.details.DeleteClickListener;
import app.address.details.EditErrorHandler;
import app.address.details.EditSuccessAction;
import app.address.details.ViewState;
import app.network.CollectionUtils;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDetailsClickListener implements View.OnClickListener {
    /**
     * Selects what onClick does: 0 saves the edited fields and 1 shows the delete dialog. Any
     * other value makes onClick throw a NullPointerException.
     */
    public final int branch;
    /**
     * The AddressDetailsActivity the action works on, held as Object and cast in each branch.
     */
    public final Object target;

    public AddressDetailsClickListener(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                Objects.requireNonNull((AddressDetailsActivity) this.target);
                AddressDetailsActivity activity = (AddressDetailsActivity) this.target;
                AddressDetailsViewModel viewModel = activity.viewModel;
                // viewModel is a late-initialised field, so reading it before it is set ends the
                // click with an UninitializedPropertyAccessException rather than a plain null
                // dereference.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AppCompatEditText nicknameField = (AppCompatEditText) activity.findViewById(R.id.address_details_nickname);
                Intrinsics.checkNotNullExpressionValue(nicknameField, "address_details_nickname");
                // String.valueOf turns the Editable into a String, so an empty field gives an
                // empty string here and nickname is never null.
                String nickname = String.valueOf(nicknameField.getText());
                AppCompatEditText deliveryInstructionsField = (AppCompatEditText) ((AddressDetailsActivity) this.target).findViewById(R.id.address_details_delivery_instructions);
                Intrinsics.checkNotNullExpressionValue(deliveryInstructionsField, "address_details_delivery_instructions");
                String deliveryInstructions = String.valueOf(deliveryInstructionsField.getText());
                Intrinsics.checkNotNullParameter(nickname, "nickname");
                Intrinsics.checkNotNullParameter(deliveryInstructions, "deliveryInstructions");
                // Loading is published before the request is even built, so the screen shows
                // progress for the EDIT action while the call is still being set up.
                viewModel.getMutableState().setValue(new ViewState.Loading(AddressActionType.EDIT));
                // The constructor takes delivery instructions first and nickname second, the
                // reverse of the order in which they were read.
                EditAddressDto editAddressDto = new EditAddressDto(deliveryInstructions, nickname);
                EditAddressUseCase editAddressUseCase = viewModel.getEditAddress();
                AuthenticationToken authenticationToken = viewModel.getToken();
                AddressReference addressReference = viewModel.getAddressId();
                Objects.requireNonNull(editAddressUseCase);
                Intrinsics.checkNotNullParameter(authenticationToken, "token");
                Intrinsics.checkNotNullParameter(addressReference, "addressId");
                Intrinsics.checkNotNullParameter(editAddressDto, "addressFields");
                AddressRemoteDataSource addressRemoteDataSource = editAddressUseCase.getRepository();
                Objects.requireNonNull(addressRemoteDataSource);
                Intrinsics.checkNotNullParameter(authenticationToken, "token");
                Intrinsics.checkNotNullParameter(addressReference, "addressId");
                Intrinsics.checkNotNullParameter(editAddressDto, "addressFields");
                DeliveryAddressNetworkDataSource deliveryAddressNetworkDataSource = addressRemoteDataSource.getNetworkDataSource();
                Objects.requireNonNull(deliveryAddressNetworkDataSource);
                Intrinsics.checkNotNullParameter(authenticationToken, "token");
                Intrinsics.checkNotNullParameter(addressReference, "addressId");
                Intrinsics.checkNotNullParameter(editAddressDto, "addressFields");
                // The update is subscribed on the io scheduler and observed on the main thread, so
                // the success and error handlers run on the main thread and can set LiveData
                // values directly.
                Disposable subscription = deliveryAddressNetworkDataSource.getRestClient().updateAddress(authenticationToken, addressReference, editAddressDto).subscribeOn(viewModel.getSchedulers().getIo()).observeOn(viewModel.getSchedulers().getMainThread()).subscribe(new EditSuccessAction(viewModel), new EditErrorHandler<>(viewModel));
                Intrinsics.checkNotNullExpressionValue(subscription, "editAddress(authenticati…Error(it) }\n            )");
                // The subscription is handed to the view model's autoClear rather than kept by
                // this listener.
                viewModel.autoClear(subscription);
                return;
            case 1:
                Objects.requireNonNull((AddressDetailsActivity) this.target);
                AddressDetailsActivity addressDetailsActivity = (AddressDetailsActivity) this.target;
                Objects.requireNonNull(addressDetailsActivity);
                // No request is made here. The positive button passes the activity to
                // DeleteClickListener, and the cancel button has a null listener, so it only
                // closes the dialog.
                new AlertDialog.Builder(addressDetailsActivity).setTitle(R.string.address_book_address_delete_address_dialog_title).setMessage(R.string.address_book_delete_address_message).setPositiveButton(R.string.address_book_address_details_delete, new DeleteClickListener(addressDetailsActivity)).setNegativeButton(R.string.dialog_cancel, null).show();
                return;
            default:
                throw null;
        }
    }
}
