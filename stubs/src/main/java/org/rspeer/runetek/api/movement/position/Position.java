// Stand-in for the RSPeer client API (stubs/, not the real client): a tile of the world.
package org.rspeer.runetek.api.movement.position;

import java.util.Objects;

import org.rspeer.runetek.adapter.Positionable;

import stubs.World;

public class Position implements Positionable {
    private final int x;
    private final int y;
    private final int z;

    public Position(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Position translate(int dx, int dy) {
        return new Position(x + dx, y + dy, z);
    }

    @Override
    public Position getPosition() {
        return this;
    }

    @Override
    public double distance() {
        return Math.hypot(x - World.player.x, y - World.player.y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Position && ((Position) o).x == x && ((Position) o).y == y && ((Position) o).z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        return "Position(" + x + ", " + y + ", " + z + ")";
    }
}
