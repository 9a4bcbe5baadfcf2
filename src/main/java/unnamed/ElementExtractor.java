/*
 * Function1 that casts its argument to ValueElement and returns its getValue result; the shared
 * instance has arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElementExtractor extends Lambda implements Function1 {
    /**
     * Shared one-argument instance that maps each ValueElement to its getValue() result.
     */
    public static final ElementExtractor instance = new ElementExtractor(1);

    public ElementExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything but a ValueElement throws ClassCastException; a null passes the cast and then
        // fails checkNotNullParameter.
        ValueElement element = (ValueElement) obj;
        Intrinsics.checkNotNullParameter(element, "it");
        return element.getValue();
    }
}
