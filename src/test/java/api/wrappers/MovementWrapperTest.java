package api.wrappers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.api.movement.path.PredefinedPath;
import org.rspeer.runetek.api.movement.position.Position;
import org.rspeer.runetek.adapter.scene.Npc;

import stubs.World;

class MovementWrapperTest {
    private final Position far = new Position(3100, 3100, 0);

    @Test
    void walkToWaitIsDoneAtOnceOnThePlayersTileElseSetsTheDestination() {
        World.reset();
        World.player = new Position(3200, 3200, 0);
        // Already on the tile: returns true and sets no destination.
        assertTrue(MovementWrapper.walkToWait(new Position(3200, 3200, 0)));
        assertNull(World.destination);

        assertTrue(MovementWrapper.walkToWait(new Npc("Guard", far, new String[0])));
        assertEquals(far, World.destination);

        World.destination = null;
        // The condition is already true, so the call must return at once instead of waiting; 300
        // ms bounds that.
        long start = System.currentTimeMillis();
        assertTrue(MovementWrapper.walkToWait(far.translate(1, 0), () -> true));
        assertTrue(System.currentTimeMillis() - start < 300);
        assertEquals(far.translate(1, 0), World.destination);

        assertTrue(MovementWrapper.walkToWait(PredefinedPath.build(far, far.translate(0, 5)), () -> true));
        assertEquals(far.translate(0, 5), World.destination);
    }

    @Test
    void toggleRunWaitsThreeSecondsBetweenTogglesAndNeedsThirtyEnergy() {
        World.reset();
        assertTrue(MovementWrapper.toggleRun(false));
        // Waits past the three-second gap kept between toggles.
        Time.sleep(3100);
        // Run is not turned on below 30 energy.
        World.runEnergy = 29;
        assertFalse(MovementWrapper.toggleRun(true));
        assertFalse(World.run);
        World.runEnergy = 30;
        assertTrue(MovementWrapper.toggleRun(true));
        assertTrue(World.run);
        // This comes within three seconds of the last toggle, so it returns true but leaves run
        // on.
        assertTrue(MovementWrapper.toggleRun(false));
        assertTrue(World.run);
    }
}
