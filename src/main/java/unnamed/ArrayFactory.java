/*
 * Supplies a fresh array whose length matches the items given at construction, with the element
 * type picked by kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ArrayFactory extends Lambda implements ValueSupplier {

    public final int kind;
    public final ArrayItem[] items;

    public ArrayFactory(ArrayItem[] items, int kind) {
        super(0);
        this.kind = kind;
        this.items = items;
    }

    public final Object[] buildArray() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 all produce a plain Object array of items.length slots with every
                // slot null.
                return new Object[this.items.length];
            case 1:
                return new Object[this.items.length];
            case 2:
                return new Object[this.items.length];
            default:
                // Any other kind gets an ArrayEntry array, so only ArrayEntry values can be stored
                // in it.
                return new ArrayEntry[this.items.length];
        }
    }

    @Override
    public final Object getArray() {
        // Every branch calls buildArray, so each call returns a new array.
        switch (this.kind) {
            case 0:
                return buildArray();
            case 1:
                return buildArray();
            case 2:
                return buildArray();
            default:
                return buildArray();
        }
    }
}
