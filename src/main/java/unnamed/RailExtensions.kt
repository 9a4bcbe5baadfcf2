package unnamed

import ai.coaching.advise.gurus.global.EditRailView

/**
 * Binds [action] to the rail card of [type]; with [isLongClick] the speaker card reacts to a long
 * press instead of a tap (EditRailView's edit-mode binding).
 */
fun EditRailView.bindClick(type: RailType, isLongClick: Boolean, action: (Any?) -> Unit) =
    bindClick(type, null, isLongClick, true, action)
