package unnamed

/** PowerMenu's show animation (com.skydoves.powermenu.MenuAnimation). */
typealias ut3 = com.skydoves.powermenu.MenuAnimation
