package unnamed

/** The title view of the PowerMenu header (a TextView). */
typealias mp3 = android.widget.TextView
