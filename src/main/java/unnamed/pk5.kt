package unnamed

/** Material shape path (ShapePath): [c] draws a line to (x, y). */
interface pk5 {
    fun c(x: Float, y: Float)
}
