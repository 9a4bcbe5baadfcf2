package unnamed;

/**
 * Builds "Name{value, value}" (Guava MoreObjects.ToStringHelper): values are linked from a head
 * entry, tail is the last one.
 */
public final class DescriptionBuilder {
    public final String className;
    public final LinkedValue head = new LinkedValue(0, 0);
    public Object tail = head;

    public DescriptionBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (LinkedValue entry = head.next; entry != null; entry = entry.next) {
            builder.append(separator).append(entry.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
