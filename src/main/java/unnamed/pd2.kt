package unnamed

/** The second scroll button's fader: the same as [od2]. */
typealias pd2 = od2
