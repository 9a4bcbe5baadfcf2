package unnamed

/**
 * kotlin-reflect JvmPackagePartSource: the file class [className] of top-level members, [c] its
 * multifile facade (null when it has none), [d] the binary class if already known; [c()] is the
 * part's ClassId.
 */
class b23(
    @JvmField val className: JvmClassNameRef,
    @JvmField val c: JvmClassNameRef?,
    @JvmField val d: n83?,
) : mq5 {
    fun c(): ai0 = ai0.j(w22(className.e().replace('/', '.')))
}
