package T0;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an interface with no members. */
public interface F_2 {
}
