// Stand-in for the RSPeer client API (stubs/, not the real client): a path of positions, walked toward its last one.
package org.rspeer.runetek.api.movement.path;

import org.rspeer.runetek.api.movement.Movement;
import org.rspeer.runetek.api.movement.position.Position;

public class PredefinedPath {
    private final Position[] positions;

    private PredefinedPath(Position[] positions) {
        this.positions = positions;
    }

    public static PredefinedPath build(Position... positions) {
        return new PredefinedPath(positions);
    }

    /**
     * This stub walks straight to the last position, passing over the others, unlike a real path,
     * which steps along them.
     */
    public boolean walk() {
        return Movement.walkTo(positions[positions.length - 1]);
    }
}
