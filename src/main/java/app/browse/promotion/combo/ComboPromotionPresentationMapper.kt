/*
 * Mapper type with no members, passed into each page controller.
 */
package app.browse.promotion.combo

class ComboPromotionPresentationMapper
