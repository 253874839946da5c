/*
 * Exposes the saved store id as LiveData for the selector screen to observe.
 */
package app.store.selector.ui

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.store.domain.usecase.GetStoreIdUseCase
import app.store.domain.usecase.UpdateStoreIdUseCase

class StoreSelectorViewModel(
    val getStoreId: GetStoreIdUseCase,
    val updateStoreId: UpdateStoreIdUseCase
) : DisposableViewModel() {

    val storeId: MutableLiveData<String?> = MutableLiveData()

    init {
        // The id is read once at construction, so observers added later receive it straight away.
        // A null id makes StoreIdObserver open the selector.
        storeId.value = getStoreId.storeRepository.getStoreId()
    }
}
