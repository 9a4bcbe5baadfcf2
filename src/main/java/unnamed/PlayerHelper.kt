package unnamed

/**
 * Helper that a screen may attach to [ai.coaching.advise.gurus.appfinity.VideoViewModel]; the view
 * model only keeps the reference (it starts null).
 */
class PlayerHelper
