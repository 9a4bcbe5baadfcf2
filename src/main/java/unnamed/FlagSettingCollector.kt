/*
 * Runs the action, then sets the returned MutableFlag's value to true and returns it.
 */
package unnamed

class FlagSettingCollector(private val action: suspend (FlowValue) -> FlowValue) {
    suspend operator fun invoke(value: FlowValue): FlowValue {
        val flag = action(value) as MutableFlag
        flag.value.set(true)
        return flag
    }
}
