package unnamed

/** kotlin-reflect ProtoContainer: the class ([mr4]) or package ([nr4]) a member comes from; [c] is its source. */
abstract class or4(@JvmField val c: mq5?)
