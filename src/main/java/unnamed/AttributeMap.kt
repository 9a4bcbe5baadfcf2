package unnamed

class AttributeMap(list: List<Attribute>) : AttributeArrayOwner<Attribute>() {

    init {
        arrayMap = EmptyIndexMap
        for (attribute in list) {
            // Throws ClassCastException for any Attribute that is not an AttributeImpl.
            attribute as AttributeImpl
            // The key is the attribute's own class name, so attributes of one class share an id
            // and distinct ones get their own.
            val id = keyRegistry.getOrCreateId(attribute::class.qualifiedName!!)
            when (arrayMap.size) {
                0 -> arrayMap = OneElementArrayMap<Attribute>(attribute, id)
                1 -> {
                    val single = arrayMap as OneElementArrayMap<Attribute>
                    val index = single.index
                    // Same id, so the new attribute replaces the stored one.
                    if (index == id) {
                        arrayMap = OneElementArrayMap<Attribute>(attribute, id)
                    } else {
                        // a second key needs a map that can hold several entries
                        val map = ArrayBackedMap<Attribute>()
                        map.data = arrayOfNulls<Any>(20)
                        map.size = 0
                        arrayMap = map
                        // The existing entry is copied in first so both entries are kept.
                        map.set(index, single.value)
                        arrayMap.set(id, attribute)
                    }
                }
                else -> arrayMap.set(id, attribute)
            }
        }
    }

    companion object {

        /**
         * Built from an empty list, so its storage stays EmptyIndexMap.
         */
        @JvmField
        val EMPTY = AttributeMap(emptyList())

        val keyRegistry = StringIdCache()
    }
}
