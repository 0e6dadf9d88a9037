package l1;

/** Stand-in for a Google SDK internal (not rebuilt): a null check. */
public final class n_2 {
    /** Throws NullPointerException on null; else returns the argument. */
    public static <T> T k(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
