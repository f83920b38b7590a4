package unnamed

/** A device's block state and violation count, as SecurityManager reads them; Java reads `blocked`. */
data class SecurityStatus(val isBlocked: Boolean, val violationCount: Int) {
    /**
     * A plain field, so Java can read status.blocked directly.
     */
    @JvmField
    val blocked: Boolean = isBlocked
}
