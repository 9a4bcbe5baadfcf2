package unnamed;

import okhttp3.Headers;

/** OkHttp's Headers as Coil's options hold them: a is namesAndValues (name, value, name, value ...). */
public final class sg2 {
    public final String[] a;

    public sg2(Headers headers) {
        String[] namesAndValues = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues[2 * i] = headers.name(i);
            namesAndValues[2 * i + 1] = headers.value(i);
        }
        this.a = namesAndValues;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sg2 && java.util.Arrays.equals(((sg2) other).a, a);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(a);
    }
}
