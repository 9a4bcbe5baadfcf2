package unnamed;

import java.util.Map;

/** The enum entries of a deserialized class: entries by name ([first]) and their annotations ([third]). */
public class Holder {
    public Map<SymbolName, LazyEntry> first;
    public Object second;
    public AnnotationSet third;
}
