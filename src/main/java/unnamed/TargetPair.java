/*
 * Holds a TargetPath together with its TargetAttributes in the final fields first and second.
 */
package unnamed;

public final class TargetPair {
    public final TargetPath first;
    public final TargetAttributes second;

    public TargetPair(TargetPath path, TargetAttributes typedArray) {
        this.first = path;
        this.second = typedArray;
    }
}
