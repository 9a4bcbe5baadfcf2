/*
 * Stores the arguments of one header annotation into a HeaderReader, choosing argument names by
 * type. Each visit call handles one argument. Unknown names and values of the wrong type are
 * ignored, leaving that reader field unchanged.
 */
package unnamed;

/**
 * Takes the arguments of one header annotation into a HeaderReader. type 0 reads kotlin.Metadata,
 * 1 kotlin.jvm.internal.SerializedIr and 2 the old per-kind annotations.
 */
public final class HeaderArgumentVisitor {
    private final HeaderReader reader;
    private final int type;

    public HeaderArgumentVisitor(HeaderReader reader, int type, int flags) {
        this.reader = reader;
        this.type = type;
    }

    public void visit(String name, Object value) {
        if (this.type == 0) {
            // Here k sets the kind through HeaderKind.getById, mv the version, xi the flags, d1
            // the data and d2 the strings.
            if ("k".equals(name) && value instanceof Integer) {
                this.reader.kind = HeaderKind.getById((Integer) value);
            } else if ("mv".equals(name) && value instanceof int[]) {
                this.reader.version = (int[]) value;
            } else if ("xs".equals(name) && value instanceof String && !((String) value).isEmpty()) {
                this.reader.extraString = (String) value;
            } else if ("xi".equals(name) && value instanceof Integer) {
                this.reader.flags = (Integer) value;
            } else if ("d1".equals(name) && value instanceof String[]) {
                this.reader.data = (String[]) value;
            } else if ("d2".equals(name) && value instanceof String[]) {
                this.reader.strings = (String[]) value;
            }
        } else if (this.type == 1) {
            if ("b".equals(name) && value instanceof String[]) {
                this.reader.extraData = (String[]) value;
            }
        } else if ("version".equals(name) && value instanceof int[]) {
            this.reader.version = (int[]) value;
        } else if (("data".equals(name) || "filePartClassNames".equals(name)) && value instanceof String[]) {
            this.reader.data = (String[]) value;
        } else if ("strings".equals(name) && value instanceof String[]) {
            this.reader.strings = (String[]) value;
        }
    }
}
