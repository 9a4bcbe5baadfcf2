package unnamed

/** kotlin-reflect protobuf type (ProtoBuf.Type). */
interface xq4
