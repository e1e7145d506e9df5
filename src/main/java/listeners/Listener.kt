package listeners

/**
 * Marker interface: it has no methods. Its only implementer, CryptoUtils, uses it to tag a class
 * that holds static helpers.
 */
interface Listener
