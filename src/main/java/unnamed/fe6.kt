package unnamed

/** kotlin-reflect type parameter descriptor (TypeParameterDescriptor) with its [index]. */
interface fe6 : j51 {
    val index: Int
}
