package util

/**
 * Whether the text holds something other than whitespace; null has none.
 */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()
