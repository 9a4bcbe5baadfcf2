package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The scope that resolves the nested classes of a class (kotlin-reflect's LazyJavaClassMemberScope
 * and DeserializedClassDescriptor.EnumEntryClassDescriptors): the nested class names, the names of
 * generated package parts, the serialized nested classes by name, and the member names.
 */
public class ClassResolver {
    public ClassSymbol descriptor;
    public Supplier<Set<SymbolName>> classNames;
    public Supplier<Set<SymbolName>> packageNames;
    public Supplier<Map<SymbolName, KotlinClassInfo>> classMap;
    public Supplier<Set<SymbolName>> memberNames;
    /** The properties of the scope, each found by its name. */
    public List<PropertyRef> properties = new ArrayList<>();
    /** The properties that generated package parts contribute. */
    public List<PropertyRef> packageProperties = new ArrayList<>();

    /** The scope's own properties with this name. */
    public static ArrayList<PropertyRef> collectByName(ClassResolver resolver, SymbolName name) {
        ArrayList<PropertyRef> found = new ArrayList<>();
        for (PropertyRef property : resolver.properties) {
            if (name.equals(property.getName())) {
                found.add(property);
            }
        }
        return found;
    }

    /** The properties with this name that generated package parts contribute. */
    public static List<PropertyRef> collectPackageNames(ClassResolver resolver, SymbolName name) {
        ArrayList<PropertyRef> found = new ArrayList<>();
        for (PropertyRef property : resolver.packageProperties) {
            if (name.equals(property.getName())) {
                found.add(property);
            }
        }
        return found;
    }
}
