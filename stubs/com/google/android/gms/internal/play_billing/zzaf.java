// Stand-in for com.google.android.gms.internal.play_billing.zzaf of the Play Billing library (its
// immutable list, as the app's copy of the billing flow calls it); no served version has it.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public final class zzaf<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] elements;

    private zzaf(Object[] elements) {
        this.elements = elements;
    }

    /** An unmodifiable copy of the collection; null elements are rejected. */
    public static <E> zzaf<E> zzj(Collection<? extends E> collection) {
        Object[] copy = collection.toArray();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new zzaf<>(copy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + elements.length);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
