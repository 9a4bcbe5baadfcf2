package unnamed

/**
 * Holds the object an insets controller hands its input-method requests to; [value] is the
 * keyboard controller implementation (a SharedUi with hideInputMethod/showInputMethod).
 */
open class HostHolder(@JvmField val value: Any?)
