package unnamed

import kotlin.jvm.internal.Ref

/** A mutable boolean cell (kotlin.jvm.internal.Ref.BooleanRef); element holds the value. */
typealias gz4 = Ref.BooleanRef
