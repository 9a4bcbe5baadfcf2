// Stands in for androidx.lifecycle.LifecycleRegistry under the shrunk name "a" that the app's copy
// of LifecycleService casts to (no served lifecycle-runtime has that name): the served registry
// itself, nothing added.
package androidx.lifecycle;

public class a extends LifecycleRegistry {
    public a(LifecycleOwner provider) {
        super(provider);
    }
}
