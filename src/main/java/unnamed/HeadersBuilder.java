package unnamed;

/** Something that holds a header builder (the engine request whose headers are filled). */
public class HeadersBuilder {
    public final HeaderBuilder headers = new HeaderBuilder();
}
