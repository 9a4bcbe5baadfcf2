package unnamed

/** Answer-length setting: a standard or a long answer (see EnumSwitchMaps). */
enum class AnswerLength {
    STANDARD,
    LONG,
}
