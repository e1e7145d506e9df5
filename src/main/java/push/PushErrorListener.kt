package push

/**
 * Marker interface with no methods. FileUtils2 and CryptoUtils implement it; neither overrides
 * anything. (pushresult.PushErrorListener is a different interface that carries onError.)
 */
interface PushErrorListener
