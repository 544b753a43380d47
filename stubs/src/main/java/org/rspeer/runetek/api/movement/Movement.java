// Stand-in for the RSPeer client API (stubs/, not the real client): walking and running; the player does not move by itself.
package org.rspeer.runetek.api.movement;

import org.rspeer.runetek.adapter.Positionable;
import org.rspeer.runetek.api.movement.position.Position;
import org.rspeer.ui.Log;

import stubs.World;

public class Movement {

    public static boolean walkTo(Positionable p) {
        World.destination = p.getPosition();
        Log.info("Walk to " + World.destination);
        return true;
    }

    public static boolean isDestinationSet() {
        return World.destination != null;
    }

    public static Position getDestination() {
        return World.destination;
    }

    public static boolean isRunEnabled() {
        return World.run;
    }

    public static int getRunEnergy() {
        return World.runEnergy;
    }

    public static boolean toggleRun(boolean on) {
        World.run = on;
        return true;
    }
}
