package unnamed;

/** Holds a fragment's view binding while its view exists; binding is null between views. */
public class BindingDelegate {
    public Object binding;
}
