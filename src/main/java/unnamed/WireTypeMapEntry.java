package unnamed;

/**
 * The field types of the protobuf wire format, in protobuf's WireFormat.FieldType order.
 */
public enum WireTypeMapEntry {
    DOUBLE,
    FLOAT,
    INT64,
    UINT64,
    INT32,
    FIXED64,
    FIXED32,
    BOOL,
    STRING,
    GROUP,
    MESSAGE,
    BYTES,
    UINT32,
    ENUM,
    SFIXED32,
    SFIXED64,
    SINT32,
    SINT64
}
