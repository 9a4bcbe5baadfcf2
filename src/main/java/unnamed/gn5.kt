package unnamed

/** kotlin-reflect type checker: a simple (non-flexible) type (SimpleTypeMarker). */
interface gn5 : x83
