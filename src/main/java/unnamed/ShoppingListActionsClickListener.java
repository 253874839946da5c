/*
 * Handles the two buttons of the delete-list confirmation dialog shown by
 * ShoppingListActionsFragment, working through its DeleteListViewModel. Both branches first report
 * a DELETE_LIST_MODAL_DISPLAYED page event tagged with the list id and the chosen button,
 * DELETE_LIST or CANCEL. Branch 0 then sets the message state to Loading and deletes the list
 * remotely, clearing the cached copy only after the remote call completes. Branch 1 only dismisses
 * the fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmero.mobile.android.common.reference.ListReference;
import com.renmero.mobile.android.common.reference.Reference;
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragment;

import app.analytics.events2.PageEvent;
import app.common.viewmodel.State;
import app.mobile.client.main.feature.shoppinglists.data.DeleteCachedListSource;
import app.shopping.ListProductCache;
import app.shopping.api.ShoppingListApi;
import app.shopping.factories.ShoppingListRemover;
import app.mobile.client.main.feature.shoppinglists.ui.actions.DeleteListAction;
import app.shoppinglist.navargs.DeleteListErrorConsumer;
import app.shoppinglist.navargs.DeleteListViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShoppingListActionsClickListener implements DialogInterface.OnClickListener {
    public final int branch;
    /**
     * The ShoppingListActionsFragment, cast in each branch. Branch values other than 0 and 1 throw
     * a NullPointerException.
     */
    public final Object fragment;

    public ShoppingListActionsClickListener(int i, Object obj) {
        this.branch = i;
        this.fragment = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.branch) {
            case 0: {
                ShoppingListActionsFragment actionsFragment = (ShoppingListActionsFragment) this.fragment;
                KProperty[] properties = ShoppingListActionsFragment.$$delegatedProperties;
                DeleteListViewModel viewModel2 = actionsFragment.getViewModel();
                UUID pageViewId = viewModel2.pageViewId;
                Reference listId = viewModel2.listId;
                Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                Intrinsics.checkNotNullParameter(listId, "listId");
                // The user action is recorded as the enum constant's name string, so renaming
                // DELETE_LIST would change the reported value.
                PageEvent pageEvent = new PageEvent(pageViewId, PageEvent.PageEventType.DELETE_LIST_MODAL_DISPLAYED,
                        kotlin.collections.CollectionsKt.listOf(new PageEvent.Attribute[]{new PageEvent.Attribute(PageEvent.Attribute.Key.LIST_ID, listId.id),
                        new PageEvent.Attribute(PageEvent.Attribute.Key.USER_ACTION, PageEvent.Attribute.ButtonAction.DELETE_LIST.name())}));
                viewModel2.analyticsManager.trackSessionSettings(pageEvent);
                // Loading goes out after the event is tracked but before the delete request is
                // built.
                viewModel2.message.setValue(State.Loading.INSTANCE);
                ShoppingListRemover shoppingListRemover = viewModel2.deleteList;
                ListReference listReference = viewModel2.listId;
                Objects.requireNonNull(shoppingListRemover);
                Intrinsics.checkNotNullParameter(listReference, "listId");
                ListProductCache listProductCache = shoppingListRemover.repository;
                Objects.requireNonNull(listProductCache);
                Intrinsics.checkNotNullParameter(listReference, "listId");
                ShoppingListApi shoppingListApi = listProductCache.remote;
                Objects.requireNonNull(shoppingListApi);
                Intrinsics.checkNotNullParameter(listReference, "listId");
                // andThen runs DeleteCachedListSource only after the remote delete completes. If
                // the remote call errors, the cache step is skipped and the error goes straight to
                // the error consumer.
                Completable andThen = shoppingListApi.restClient.deleteList(listReference).andThen(new DeleteCachedListSource(listProductCache, listReference));
                Intrinsics.checkNotNullExpressionValue(andThen, "remote.deleteList(listId…ist(listId)\n            }");
                // Both steps run on the io scheduler and their result arrives on the main
                // scheduler, where DeleteListAction or DeleteListErrorConsumer updates the view
                // model.
                Disposable subscribe = andThen.subscribeOn(viewModel2.schedulers.ioScheduler).observeOn(viewModel2.schedulers.mainScheduler).subscribe(new DeleteListAction(viewModel2), new DeleteListErrorConsumer<>(viewModel2));
                Intrinsics.checkNotNullExpressionValue(subscribe, "deleteList.invoke(listId…Error(msg)\n            })");
                // The subscription is handed to the view model's autoClear rather than kept by
                // this listener.
                viewModel2.autoClear(subscribe);
                return;
            }
            case 1: {
                ShoppingListActionsFragment actionsFragment = (ShoppingListActionsFragment) this.fragment;
                KProperty[] properties = ShoppingListActionsFragment.$$delegatedProperties;
                DeleteListViewModel viewModel = actionsFragment.getViewModel();
                UUID pageViewId = viewModel.pageViewId;
                Reference listId = viewModel.listId;
                Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                Intrinsics.checkNotNullParameter(listId, "listId");
                PageEvent pageEvent = new PageEvent(pageViewId, PageEvent.PageEventType.DELETE_LIST_MODAL_DISPLAYED,
                        kotlin.collections.CollectionsKt.listOf(new PageEvent.Attribute[]{new PageEvent.Attribute(PageEvent.Attribute.Key.LIST_ID, listId.id),
                        new PageEvent.Attribute(PageEvent.Attribute.Key.USER_ACTION, PageEvent.Attribute.ButtonAction.CANCEL.name())}));
                viewModel.analyticsManager.trackSessionSettings(pageEvent);
                ((ShoppingListActionsFragment) this.fragment).dismiss();
                return;
            }
            default:
                throw null;
        }
    }
}
