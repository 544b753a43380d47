// Stand-in for the RSPeer client API (stubs/, not the real client): a rectangle of tiles on one plane.
package org.rspeer.runetek.api.movement.position;

import java.util.ArrayList;
import java.util.List;

import org.rspeer.runetek.adapter.Positionable;

public class Area {
    private final int minX;
    private final int minY;
    private final int maxX;
    private final int maxY;
    private final int z;

    private Area(Position a, Position b) {
        minX = Math.min(a.getX(), b.getX());
        minY = Math.min(a.getY(), b.getY());
        maxX = Math.max(a.getX(), b.getX());
        maxY = Math.max(a.getY(), b.getY());
        z = a.getZ();
    }

    public static Area rectangular(Position a, Position b) {
        return new Area(a, b);
    }

    public List<Position> getTiles() {
        List<Position> tiles = new ArrayList<>();
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                tiles.add(new Position(x, y, z));
            }
        }
        return tiles;
    }

    public Position getCenter() {
        return new Position((minX + maxX) / 2, (minY + maxY) / 2, z);
    }

    public boolean contains(Positionable p) {
        Position t = p.getPosition();
        return t.getZ() == z && t.getX() >= minX && t.getX() <= maxX && t.getY() >= minY && t.getY() <= maxY;
    }
}
