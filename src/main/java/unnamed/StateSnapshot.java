/*
 * Snapshot contract with readiness, source, items, children and configuration accessors.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface StateSnapshot extends BaseSnapshot {
    boolean isReady();

    SnapshotSource getSource();

    Collection getItems();

    List getChildren();

    SnapshotConfig getConfig();
}
