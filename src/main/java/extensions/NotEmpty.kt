package extensions

/** Whether the text holds at least one character. */
fun CharSequence?.notEmpty(): Boolean = !isNullOrEmpty()
