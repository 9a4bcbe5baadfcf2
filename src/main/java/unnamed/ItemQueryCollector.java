/*
 * Contract for fetching items for a session token, either as a list or collected through a
 * transform function.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ItemQueryCollector {
    List listOf(SessionToken sessionToken);

    Collection collectWith(SessionToken sessionToken, Function1 itemTransformer);
}
