package homedialog

/** The main screen's queued activity popup (see app.advertising.ActiveAdvertisingTask). */
typealias HomeDialogTask = app.advertising.ActiveAdvertisingTask
