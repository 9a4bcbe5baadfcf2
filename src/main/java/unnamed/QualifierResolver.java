package unnamed;

import java.util.ArrayList;

/** The annotation reader of type enhancement (kotlin-reflect's AnnotationTypeQualifierResolver). */
public abstract class QualifierResolver extends QualifierResolverBase {
    /** The annotation of this name on the owner, or null. */
    public abstract Object findAnnotation(AnnotationOwner owner, Object name);

    /** The enum entry names an annotation argument lists. */
    public abstract ArrayList<String> enumArguments(Object annotation, boolean onlyValue);
}
