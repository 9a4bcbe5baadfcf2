package unnamed

/** kotlin-reflect FlexibleTypeDeserializer: [n] creates a flexible type from its bounds. */
interface n11 {
    fun n(proto: xq4, flexibleId: String, lowerBound: en5, upperBound: en5): t83
}
