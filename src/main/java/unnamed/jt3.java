package unnamed;

/** An element whose value e() gives (ElementExtractor maps each element to it). */
public interface jt3 {
    Object e();
}
