package unnamed;

/** A function of two arguments (kotlin Function2) as the compiled suspend lambdas implement it. */
public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
