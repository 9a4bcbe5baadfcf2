package unnamed

class FlagSettingCollector(private val action: suspend (FlowValue) -> FlowValue) {
    suspend operator fun invoke(value: FlowValue): FlowValue {
        // Throws ClassCastException unless action returns a MutableFlag, which is then set to
        // true.
        val v = action(value) as MutableFlag
        v.value.set(true)
        return v
    }
}
