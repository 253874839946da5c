/*
 * The two layouts that basket items can be shown in.
 */
package app.basket.models

enum class ItemViewType {
    GRID,
    LIST
}
