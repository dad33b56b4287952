package session

/**
 * State of the running session that screens share: whether voice input is listening.
 */
object Session {
    @JvmField
    var isMicActive = false
}
