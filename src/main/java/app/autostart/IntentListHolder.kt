/*
 * Holds an optional list of intents, null until a caller assigns one.
 */
package app.autostart

import android.content.Intent

class IntentListHolder {
    var intents: List<Intent>? = null
}
