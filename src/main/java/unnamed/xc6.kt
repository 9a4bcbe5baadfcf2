package unnamed

/** kotlin-reflect type checker: a forking point; [a] is true once any fork succeeded. */
class xc6 {
    @JvmField
    var a: Boolean = false
}
