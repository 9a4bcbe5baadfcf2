package unnamed;

/** A request for a class of a package by name, with its Java class when one is known (kotlin-reflect's JavaClassFinder.Request). */
public class ClassRequest {
    public final SymbolName name;
    public final JavaClassElement javaClass;

    public ClassRequest(SymbolName name, JavaClassElement javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }
}
