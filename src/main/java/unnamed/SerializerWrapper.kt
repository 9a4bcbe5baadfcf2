package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

/**
 * A collection serializer over [element]'s serializer: kind 0 a list (kotlinx ListSerializer), any
 * other kind a set (SetSerializer).
 */
@Suppress("UNCHECKED_CAST")
class SerializerWrapper(element: KSerializer<*>, kind: Int) : KSerializer<Collection<Any?>> by (
    if (kind == 0) ListSerializer(element as KSerializer<Any?>) else SetSerializer(element as KSerializer<Any?>)
) as KSerializer<Collection<Any?>>
