/*
 * Declares an empty class with no members or behaviour.
 */
package app.card.model

class DeliveryChannelPlaceholder
