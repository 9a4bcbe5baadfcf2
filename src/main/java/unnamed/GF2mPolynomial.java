/*
 * Represents a polynomial in Y whose int coefficients are elements of a GF2mField, with
 * coefficients[i] holding the coefficient of Y^i. The constructors build the array either from
 * ints, trimming high zeros, or from bytes, checking each element against the field. Both then
 * call updateDegree to set degree. toByteArray writes the same byte layout that the byte
 * constructor reads. add and multiplyScalar work on arrays passed in and use only this instance's
 * field.
 */
package unnamed;

public final class GF2mPolynomial {
    public int[] coefficients;
    public GF2mField field;
    /**
     * Index of the highest non-zero coefficient, or -1 for the zero polynomial.
     */
    public int degree;

    public GF2mPolynomial() {
    }

    public GF2mPolynomial(GF2mField field, int[] values) {
        this.field = field;
        int findDegree = findDegree(values);
        int[] copy;
        // All-zero or empty input becomes the single entry {0}.
        if (findDegree == -1) {
            copy = new int[1];
        } else {
            // For example {4,7,0,0} has findDegree 1, so only {4,7} is copied.
            int length = findDegree + 1;
            if (values.length == length) {
                copy = new int[values.length];
                System.arraycopy(values, 0, copy, 0, values.length);
            } else {
                copy = new int[length];
                System.arraycopy(values, 0, copy, 0, length);
            }
        }
        this.coefficients = copy;
        updateDegree();
    }

    public GF2mPolynomial(GF2mField field, byte[] encoded) {
        this.field = field;
        // Each element takes ceil(field.degree / 8) bytes, at least one; for degree 13 the loop
        // ends with bits 16 and 2 bytes.
        int bits = 8;
        int bytesPerElement = 1;
        for (; field.degree > bits; bits += 8) {
            bytesPerElement++;
        }
        if (encoded.length % bytesPerElement != 0) {
            throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
        }
        this.coefficients = new int[encoded.length / bytesPerElement];
        int offset = 0;
        int index = 0;
        while (true) {
            int[] current = this.coefficients;
            if (index >= current.length) {
                break;
            }
            // Bytes go in low byte first: with 2 bytes per element, bytes 5 then 1 give 5 ^ (1 <<
            // 8) = 261.
            for (int shift = 0; shift < bits; shift += 8) {
                int[] target = this.coefficients;
                int value = target[index];
                target[index] = ((encoded[offset] & 255) << shift) ^ value;
                offset++;
            }
            if (!this.field.isElement(this.coefficients[index])) {
                throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
            }
            index++;
        }
        int[] result = this.coefficients;
        // A leading zero is rejected unless there is one element, so zero must be encoded as a
        // single zero element.
        if (result.length == 1 || result[result.length - 1] != 0) {
            updateDegree();
            return;
        }
        throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
    }

    /**
     * Returns the index of the last non-zero entry; {3,0,5,0} gives 2, and all-zero or empty input
     * gives -1.
     */
    public static int findDegree(int[] values) {
        int length = values.length - 1;
        while (length >= 0 && values[length] == 0) {
            length--;
        }
        return length;
    }

    /**
     * Addition over a field of characteristic 2 is bitwise XOR. The copy of the longer array keeps
     * its tail, and the result is not trimmed, so {1,2} plus {1,2} gives {0,0}.
     */
    public final int[] add(int[] first, int[] second) {
        int[] result;
        int[] shorter;
        if (first.length < second.length) {
            result = new int[second.length];
            System.arraycopy(second, 0, result, 0, second.length);
            shorter = first;
        } else {
            result = new int[first.length];
            System.arraycopy(first, 0, result, 0, first.length);
            shorter = second;
        }
        for (int length = shorter.length - 1; length >= 0; length--) {
            this.field.getClass();
            result[length] = result[length] ^ shorter[length];
        }
        return result;
    }

    /**
     * Steps down from the top; for {3,0,0} it skips indices 2 and 1 and stops at degree 0, and all
     * zeros end at -1.
     */
    public final void updateDegree() {
        int length = this.coefficients.length;
        do {
            length--;
            this.degree = length;
            length = this.degree;
            if (length < 0) {
                return;
            }
        } while (this.coefficients[length] == 0);
    }

    /**
     * Indices outside 0 to degree read as 0 instead of throwing.
     */
    public final int getCoefficient(int i) {
        if (i < 0 || i > this.degree) {
            return 0;
        }
        return this.coefficients[i];
    }

    /**
     * Writes every stored coefficient, trailing zeros included, low byte first.
     */
    public final byte[] toByteArray() {
        int bits = 8;
        int bytesPerElement = 1;
        for (; this.field.degree > bits; bits += 8) {
            bytesPerElement++;
        }
        byte[] result = new byte[this.coefficients.length * bytesPerElement];
        int offset = 0;
        for (int index = 0; index < this.coefficients.length; index++) {
            int shift = 0;
            while (shift < bits) {
                result[offset] = (byte) (this.coefficients[index] >>> shift);
                shift += 8;
                offset++;
            }
        }
        return result;
    }

    /**
     * Trailing zero entries are ignored; only entries up to the highest non-zero index are
     * compared.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GF2mPolynomial)) {
            return false;
        }
        GF2mPolynomial other = (GF2mPolynomial) obj;
        if (!this.field.equals(other.field) || this.degree != other.degree) {
            return false;
        }
        int[] ownCoefficients = this.coefficients;
        int[] otherCoefficients = other.coefficients;
        int findDegree = findDegree(ownCoefficients);
        if (findDegree != findDegree(otherCoefficients)) {
            return false;
        }
        for (int i = 0; i <= findDegree; i++) {
            if (ownCoefficients[i] != otherCoefficients[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * A zero polynomial or scalar 0 gives {0}. Scalar 1 gives an untrimmed copy, and any other
     * scalar gives a trimmed array with each entry multiplied through FlowAwait.multiplyElements
     * using the field's polynomial.
     */
    public final int[] multiplyScalar(int[] values, int scalar) {
        int[] result;
        int findDegree = findDegree(values);
        if (findDegree == -1 || scalar == 0) {
            return new int[1];
        }
        if (scalar == 1) {
            result = new int[values.length];
            System.arraycopy(values, 0, result, 0, values.length);
        } else {
            result = new int[findDegree + 1];
            for (int i = findDegree; i >= 0; i--) {
                result[i] = FlowAwait.multiplyElements(values[i], scalar, this.field.polynomial);
            }
        }
        return result;
    }

    /**
     * Starts from the field's polynomial and folds in every stored entry, trailing zeros included.
     */
    public final int hashCode() {
        int hash = this.field.polynomial;
        for (int i = 0; i < this.coefficients.length; i++) {
            hash = (hash * 31) + this.coefficients[i];
        }
        return hash;
    }

    /**
     * Each coefficient is printed as field.degree binary digits, most significant first; with
     * degree 4, value 5 at index 0 prints "0101Y^0+".
     */
    public final String toString() {
        String digit;
        GF2mField gF2mField = this.field;
        String str = " Polynomial over " + gF2mField.toString() + ": \n";
        for (int i = 0; i < this.coefficients.length; i++) {
            StringBuilder builder = Strings.builderOf(str);
            int value = this.coefficients[i];
            String bits = "";
            for (int bit = 0; bit < gF2mField.degree; bit++) {
                if ((((byte) value) & 1) == 0) {
                    digit = "0";
                } else {
                    digit = "1";
                }
                bits = StringConcat.concat(digit, bits);
                value >>>= 1;
            }
            builder.append(bits);
            builder.append("Y^");
            builder.append(i);
            builder.append("+");
            str = builder.toString();
        }
        return Strings.concat(str, ";");
    }
}
