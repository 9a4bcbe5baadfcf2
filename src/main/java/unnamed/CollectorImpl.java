package unnamed;

import java.util.ArrayList;

/** Collects the class symbols a finder generates for a name. */
public class CollectorImpl {
    public final ArrayList<ClassSymbol> items = new ArrayList<>();

    public void add(ClassSymbol symbol) {
        items.add(symbol);
    }
}
