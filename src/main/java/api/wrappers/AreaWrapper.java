/*
 * Picks tiles of an Area: the one with the smallest distance() value, or the outermost tile along
 * the center's row or column on a given side. getTileOnSide works only from the tiles getPositions
 * samples in a 50 by 50 square around the center.
 */
package api.wrappers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.rspeer.runetek.adapter.Positionable;
import org.rspeer.runetek.api.movement.position.Area;
import org.rspeer.runetek.api.movement.position.Position;

public class AreaWrapper {

    /**
     * Returns the closest position in a specified Area
     * @param a Area to return closest tile in
     * @return Position
     */
    public static Position nearestTileInArea(Area a) {
        // Sorts every tile by distance() and takes the first; an area with no tiles gives null.
        return a.getTiles()
                .stream()
                .sorted(Comparator.comparingDouble(Positionable::distance))
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns the outermost tile in line with the center on the given side (0-3), or the center
     */
    public static Position getTileOnSide(int i, Area a) {
        Position center = a.getCenter();
        Optional<Position> optional;
        List<Position> positions = getPositions(a);
        // Sides: 0 is the smallest Y and 2 the largest Y on the center's column; 1 is the smallest
        // X and 3 the largest X on its row. For example, i=1 on a 5-wide area centered at x=10
        // gives x=8.
        switch (i) {
            case 0: {
                optional = positions.stream()
                        .filter(e -> e.getX() == center.getX())
                        .min(Comparator.comparingInt(Position::getY));
                break;
            }
            case 1: {
                optional = positions.stream()
                        .filter(e -> e.getY() == center.getY())
                        .min(Comparator.comparingInt(Position::getX));
                break;
            }
            case 2: {
                optional = positions.stream()
                        .filter(e -> e.getX() == center.getX())
                        .max(Comparator.comparingInt(Position::getY));
                break;
            }
            case 3: {
                optional = positions.stream()
                        .filter(e -> e.getY() == center.getY())
                        .max(Comparator.comparingInt(Position::getX));
                break;
            }
            default: {
                return center;
            }
        }
        // If no sampled tile shares the center's line, the center is returned even when it lies
        // outside the area.
        return optional.orElse(center);
    }

    private static List<Position> getPositions(Area area) {
        Position center = area.getCenter();
        List<Position> list = new ArrayList<>();
        // Offsets run from -25 to 24, so tiles more than 25 west or south, or more than 24 east or
        // north, of the center are never sampled.
        for (int i = -25; i < 25; i++) {
            for (int j = -25; j < 25; j++) {
                Position p = center.translate(i, j);
                if (area.contains(p)) {
                    list.add(p);
                }
            }
        }
        return list;
    }
}
