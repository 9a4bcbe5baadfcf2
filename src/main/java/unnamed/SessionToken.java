package unnamed;

/**
 * A dotted qualified name (a package or class name); the root is the empty name.
 */
public final class SessionToken {
    public static final SessionToken ROOT = new SessionToken("");

    public final String name;

    public SessionToken(String name) {
        this.name = name;
    }

    /**
     * The root name has no parent and is the only closed one.
     */
    public boolean isClosed() {
        return name.isEmpty();
    }

    public SessionToken getParent() {
        if (isClosed()) {
            throw new IllegalStateException("root");
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? ROOT : new SessionToken(name.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionToken && name.equals(((SessionToken) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
