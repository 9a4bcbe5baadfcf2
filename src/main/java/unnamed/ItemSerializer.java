/*
 * Holds one shared instance carrying kotlinx's JsonElement serializer, which is fetched once when
 * the class initializes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** kotlinx-serialization-json's JsonElementSerializer: serializer is the served one. */
public final class ItemSerializer {
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    /**
     * The companion's serializer for any JSON value, whether primitive, object or array.
     */
    public final KSerializer<JsonElement> serializer = JsonElement.Companion.serializer();

    private ItemSerializer() {
    }
}
