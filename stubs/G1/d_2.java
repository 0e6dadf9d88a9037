package G1;

import java.util.concurrent.Future;

/** Stand-in for a Google SDK internal (not rebuilt): a future. */
public interface d_2<V> extends Future<V> {
}
