package unnamed

/** kotlin-reflect OverrideCompatibilityInfo.Result. */
enum class he4 {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT,
}
