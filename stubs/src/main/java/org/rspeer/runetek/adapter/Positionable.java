// Stand-in for the RSPeer client API (stubs/, not the real client): anything with a position in the world.
package org.rspeer.runetek.adapter;

import org.rspeer.runetek.api.movement.position.Position;

public interface Positionable {
    Position getPosition();

    /** Straight-line distance from the local player. */
    default double distance() {
        return getPosition().distance();
    }
}
