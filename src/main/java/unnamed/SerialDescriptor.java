/*
 * Lets this package's descriptor type stand for any kotlinx SerialDescriptor. wrap returns null or
 * an existing SerialDescriptor as is and otherwise builds an Adapter. The Adapter forwards every
 * member to the wrapped descriptor, including equals, hashCode and toString. Element descriptors
 * come back as plain kotlinx descriptors, so callers wrap them again when needed.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Describes the shape of a serialized value (kotlinx.serialization SerialDescriptor).
 */
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {

    /**
     * Returns the descriptor itself when it already is one of these, else a view of it.
     */
    static SerialDescriptor wrap(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // A null descriptor comes back as null. Since Adapter implements SerialDescriptor,
        // wrapping an Adapter returns it unchanged rather than nesting a second layer.
        if (descriptor == null || descriptor instanceof SerialDescriptor) {
            return (SerialDescriptor) descriptor;
        }
        return new Adapter(descriptor);
    }

    /**
     * Presents a kotlinx descriptor as a SerialDescriptor; every member forwards to it.
     */
    final class Adapter implements SerialDescriptor {
        private final kotlinx.serialization.descriptors.SerialDescriptor delegate;

        public Adapter(kotlinx.serialization.descriptors.SerialDescriptor delegate) {
            this.delegate = delegate;
        }

        @Override
        public String getSerialName() {
            return this.delegate.getSerialName();
        }

        @Override
        public SerialKind getKind() {
            return this.delegate.getKind();
        }

        @Override
        public boolean isNullable() {
            return this.delegate.isNullable();
        }

        @Override
        public boolean isInline() {
            return this.delegate.isInline();
        }

        @Override
        public int getElementsCount() {
            return this.delegate.getElementsCount();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return this.delegate.getAnnotations();
        }

        @Override
        public String getElementName(int index) {
            return this.delegate.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return this.delegate.getElementIndex(name);
        }

        @Override
        public List<Annotation> getElementAnnotations(int index) {
            return this.delegate.getElementAnnotations(index);
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
            return this.delegate.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return this.delegate.isElementOptional(index);
        }

        @Override
        public boolean equals(Object other) {
            // Two Adapters compare by their delegates, and an Adapter equals any bare descriptor
            // its delegate equals. For example, wrap(d).equals(d) is true whenever d.equals(d).
            // The reverse check, d.equals(wrap(d)), is decided only by d's own equals.
            return other instanceof Adapter ? this.delegate.equals(((Adapter) other).delegate) : this.delegate.equals(other);
        }

        @Override
        public int hashCode() {
            // Hashing the delegate keeps hashCode in line with equals, so an Adapter and its
            // delegate land in the same bucket of a hash map or set.
            return this.delegate.hashCode();
        }

        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}
