package unnamed

/** kotlin-reflect type checker: a captured type (CapturedTypeMarker). */
interface ga0 : gn5
