/*
 * The two channel-list layouts; ViewModeManager stores the chosen one by name.
 */
package unnamed

enum class ViewMode { LIST, GRID }
