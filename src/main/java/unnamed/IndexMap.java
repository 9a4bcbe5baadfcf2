package unnamed;

import java.util.Map;

/** Qualifiers given explicitly for some type positions, by index (kotlin-reflect's IndexedJavaTypeQualifiers). */
public class IndexMap {
    public Map<Integer, Nullability> byIndex;

    public IndexMap(Map<Integer, Nullability> byIndex) {
        this.byIndex = byIndex;
    }
}
