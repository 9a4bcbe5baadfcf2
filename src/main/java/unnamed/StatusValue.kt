package unnamed

/** A status that a status flow emits; [NoStatus.instance] is the default one. */
open class StatusValue
