package unnamed;

public final class ElementExtractor extends na3 implements c82 {
    /**
     * Shared one-argument instance that maps each ValueElement to its getValue() result.
     */
    public static final ElementExtractor instance = new ElementExtractor(1);

    public ElementExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ValueElement element = (ValueElement) obj;
        fl2.t(element, "it");
        return element.getValue();
    }
}
