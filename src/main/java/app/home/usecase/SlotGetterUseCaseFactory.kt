/*
 * Open class that takes HomeSlotRemoteMappers as a plain constructor parameter and does not store
 * it.
 */
package app.home.usecase

import app.home.data.HomeSlotRemoteMappers

open class SlotGetterUseCaseFactory(slotGetterRepository: HomeSlotRemoteMappers) {

}
