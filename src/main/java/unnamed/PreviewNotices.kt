package unnamed

/** The preview player's notices: another window runs multi-view, or links were copied. */
interface PreviewNotices {
    fun showMultiViewNotice()
    /**
     * This receives the copied links themselves, not just a count.
     */
    fun showLinksCopied(links: List<String>)
}
