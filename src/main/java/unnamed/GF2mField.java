/*
 * A binary extension field, stored as its degree and reduction polynomial, with a membership test,
 * value equality and readable text. Elements and the polynomial are ints whose bit i holds the
 * coefficient of x^i.
 */
package unnamed;

/**
 * A finite field GF(2^degree) given by its field polynomial (BouncyCastle GF2mField).
 */
public final class GF2mField {
    public final int degree;
    public final int polynomial;

    public GF2mField(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** Whether the int is an element of this field: 0 <= e < 2^degree. */
    public boolean isElement(int element) {
        // 1 << 31 overflows to a negative int, so degree 31 only checks non-negativity; degree 4
        // accepts 0 to 15.
        return degree == 31 ? element >= 0 : element >= 0 && element < (1 << degree);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GF2mField && degree == ((GF2mField) other).degree
                && polynomial == ((GF2mField) other).polynomial;
    }

    @Override
    public int hashCode() {
        // Fields that equals treats as equal have the same polynomial, so hashing on it alone
        // stays consistent with equals.
        return polynomial;
    }

    @Override
    public String toString() {
        return "Finite Field GF(2^" + degree + ") = GF(2)[X]/<" + polynomialString() + "> ";
    }

    private String polynomialString() {
        StringBuilder text = new StringBuilder();
        int p = polynomial;
        if ((p & 1) == 1) {
            text.append("1");
        }
        p >>>= 1;
        // Bit i adds x^i, e.g. 0b10011 gives "1+x^1+x^4". The unsigned shift ends the loop even
        // when the sign bit is set.
        for (int i = 1; p != 0; i++, p >>>= 1) {
            if ((p & 1) == 1) {
                if (text.length() > 0) {
                    text.append("+");
                }
                text.append("x^").append(i);
            }
        }
        return text.toString();
    }
}
