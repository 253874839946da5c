/*
 * Handles the two buttons of a dialog about removing a saved payment method on the wallet screen.
 * Branch 0 confirms: the WalletViewModel goes to Loading and the removal runs through the wallet
 * repository's preference store delegate on the io scheduler. Its outcome reaches the view model's
 * success or error reference on the main scheduler. Both branches record the remove-payment-method
 * click with the method id, passing true for confirm and false for cancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmero.mobile.android.feature.settings.wallet.ui.WalletFragment;

import app.prefs.AuthenticationToken;
import app.payments.repository.RepositoryHolder;
import app.checkout.wallet.WalletRepository;
import app.wallet.payment.FunctionAction;
import app.wallet.payment.FunctionConsumer;
import app.wallet.payment.OnRemoveErrorReference;
import app.wallet.payment.OnRemoveSuccessReference;
import app.wallet.payment.WalletViewModel;
import app.wallet.payment.WalletViewState;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodRemoveClickListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final Object fragment;
    /**
     * The payment method id as a String, cast in each branch.
     */
    public final Object paymentMethodId;

    public PaymentMethodRemoveClickListener(int i, Object obj, Object obj2) {
        this.branch = i;
        this.fragment = obj;
        this.paymentMethodId = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.branch) {
            case 0: {
                WalletFragment walletFragment = (WalletFragment) this.fragment;
                int requestCode = WalletFragment.REQUEST_CODE;
                WalletViewModel viewModel = walletFragment.getViewModel();
                String str = (String) this.paymentMethodId;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "paymentMethodId");
                // The state goes to Loading before the removal call is built and subscribed.
                viewModel.viewState.setValue(WalletViewState.Loading.INSTANCE);
                WalletRepository walletRepository = viewModel.walletRepository;
                AuthenticationToken authenticationToken = viewModel.authenticationToken;
                Objects.requireNonNull(walletRepository);
                Intrinsics.checkNotNullParameter(authenticationToken, "authenticationToken");
                Intrinsics.checkNotNullParameter(str, "paymentMethodId");
                RepositoryHolder repositoryHolder = walletRepository.preferenceStore;
                Objects.requireNonNull(repositoryHolder);
                Intrinsics.checkNotNullParameter(authenticationToken, "authenticationToken");
                Intrinsics.checkNotNullParameter(str, "paymentMethodId");
                // subscribeOn moves the removal to the io scheduler, and observeOn delivers
                // completion or error on the main scheduler, where the view model's handlers run.
                Completable observeOn = repositoryHolder.delegate.remove(authenticationToken, str).subscribeOn(viewModel.schedulers.ioScheduler).observeOn(viewModel.schedulers.mainScheduler);
                OnRemoveSuccessReference onRemoveSuccess = new OnRemoveSuccessReference(viewModel);
                // FunctionAction and FunctionConsumer wrap the success and error references so
                // they fit the Completable's subscribe(Action, Consumer) overload.
                FunctionAction successAction = new FunctionAction(onRemoveSuccess);
                OnRemoveErrorReference onRemoveError = new OnRemoveErrorReference(viewModel);
                Disposable subscribe = observeOn.subscribe(successAction, new FunctionConsumer(onRemoveError));
                Intrinsics.checkNotNullExpressionValue(subscribe, "removePaymentMethod(auth…RemovePaymentMethodError)");
                viewModel.autoClear(subscribe);
                // Tracking runs right after subscribing, without waiting for the result, so it
                // records the user's choice and not whether the removal succeeded.
                viewModel.trackRemovePaymentMethodClicked(str, true);
                return;
            }
            case 1: {
                WalletFragment walletFragment = (WalletFragment) this.fragment;
                int requestCode = WalletFragment.REQUEST_CODE;
                // Cancel makes no request and only reports the click with false.
                walletFragment.getViewModel().trackRemovePaymentMethodClicked((String) this.paymentMethodId, false);
                return;
            }
            default:
                throw null;
        }
    }
}
