package button

/** A dialog button: its text and what a tap on it does (the dialog closes either way). */
class DialogButton(val text: CharSequence?, val onClick: () -> Unit)
