package app.network

/**
 * Type of network connection.
 */
enum class NetworkType2
{
  // Reordering entries changes their ordinals and their compareTo order.
  NONE,
  WIFI,
  TWOG,
  THREEG,
  FOURG,
  OTHER
}
