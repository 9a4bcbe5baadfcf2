/*
 * Stateless SchemaProvider implementation shared through the static `INSTANCE` field.
 */
package unnamed;

public final class ProtoSchemaProvider implements SchemaProvider {

    public static final ProtoSchemaProvider INSTANCE = new ProtoSchemaProvider();
}
