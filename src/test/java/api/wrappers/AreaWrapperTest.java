package api.wrappers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.movement.position.Area;
import org.rspeer.runetek.api.movement.position.Position;

import stubs.World;

class AreaWrapperTest {
    /**
     * A 5 by 7 tile rectangle, x 3200 to 3204 and y 3200 to 3206, with its centre at (3202, 3203).
     */
    private final Area area = Area.rectangular(new Position(3200, 3200, 0), new Position(3204, 3206, 0));

    @Test
    void nearestTileInAreaIsTheTileClosestToThePlayer() {
        World.player = new Position(3210, 3201, 0);
        // The player is beyond the high-x edge on row 3201, so the nearest tile is on that edge in
        // the same row.
        assertEquals(new Position(3204, 3201, 0), AreaWrapper.nearestTileInArea(area));
    }

    @Test
    void getTileOnSideTakesTheOutermostTileInLineWithTheCentre() {
        // Sides 0 to 3 take the low-y, low-x, high-y and high-x edges in line with the centre; 4
        // gives the centre.
        assertEquals(new Position(3202, 3200, 0), AreaWrapper.getTileOnSide(0, area));
        assertEquals(new Position(3200, 3203, 0), AreaWrapper.getTileOnSide(1, area));
        assertEquals(new Position(3202, 3206, 0), AreaWrapper.getTileOnSide(2, area));
        assertEquals(new Position(3204, 3203, 0), AreaWrapper.getTileOnSide(3, area));
        assertEquals(new Position(3202, 3203, 0), AreaWrapper.getTileOnSide(4, area));
    }
}
