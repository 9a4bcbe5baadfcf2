package unnamed

import kotlin.jvm.internal.Ref

/** A mutable reference cell (kotlin.jvm.internal.Ref.ObjectRef); element holds the value. */
typealias iz4 = Ref.ObjectRef<Any?>
