package api.wrappers;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import org.rspeer.runetek.adapter.Positionable;
import org.rspeer.runetek.api.commons.StopWatch;
import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.api.commons.math.Random;
import org.rspeer.runetek.api.movement.Movement;
import org.rspeer.runetek.api.movement.path.PredefinedPath;
import org.rspeer.runetek.api.movement.position.Position;

public class MovementWrapper {

    /*****************************
    Walk to waits
     *****************************/

    /**
     * @param p Positionable to walk to
     * @return True if already there or a destination was set
     */
    public static boolean walkToWait(Positionable p){
        return walkToWait(p.getPosition(), () -> false);
    }

    /**
     * @param p Position to walk to
     * @return True if already there or a destination was set
     */
    public static boolean walkToWait(Position p){
        return walkToWait(p, () -> false);
    }

    /**
     * Allow for a BOOLEAN SUPPLIER condition to exit the wait early
     * @param p Position to walk to
     * @param exit Exit condition to exit the wait
     * @return True if already there or a destination was set
     */
    public static boolean walkToWait(Position p, BooleanSupplier exit) {
        // Already on the tile, so it returns true without walking.
        if (p.distance() == 0.0) return true;
        Movement.walkTo(p);
        // False if no destination is set within 300–600ms.
        if (!Time.sleepUntil(Movement::isDestinationSet, Random.mid(300, 600)))
            return false;
        // The wait ends within 5 tiles of the destination when the target is under 10 tiles away,
        // otherwise within 7.
        int distanceToDest = (p.distance() < 10) ? 5 : 7;

        IntSupplier supplier = () -> Random.mid(1500, 2500);
        // Each branch draws a fresh Gaussian. The default wait is 1.5–2.5s, and shorter caps
        // become rarer the shorter they are.
        if (Random.nextGaussian() > (3.0))
            supplier = () -> Random.mid(10, 100);
        else if (Random.nextGaussian() > (2.0))
            supplier = () -> Random.mid(100, 300);
        else if (Random.nextGaussian() > (1))
            supplier = () -> Random.mid(300, 700);
        else if (Random.nextGaussian() > (0.5))
            supplier = () -> Random.mid(700, 1500);

        Time.sleepUntil(() -> !Movement.isDestinationSet()
                || Movement.getDestination().distance() < distanceToDest
                || exit.getAsBoolean(), supplier.getAsInt());
        // True even when the wait timed out, so it means walking started, not that the player
        // arrived.
        return true;
    }

    /*****************************
     Pathing
     *****************************/

    public static boolean walkToWait(PredefinedPath path) {
        return walkToWait(path, () -> false);
    }

    /**
     * Allow for a BOOLEAN SUPPLIER condition to exit the wait early
     * @param path PredefinedPath to walk
     * @param exit exit condition
     * @return True after walking
     */
    public static boolean walkToWait(PredefinedPath path, BooleanSupplier exit){
        path.walk();
        if (!Time.sleepUntil(Movement::isDestinationSet, 700))
            return false;

        // Read again because the destination can be cleared after the wait.
        Position p = Movement.getDestination();
        if (p == null) return false;

        int distanceToDest = (p.distance() < 10) ? 5 : 7;
        Time.sleepUntil(() -> !Movement.isDestinationSet()
                || Movement.getDestination().distance() < distanceToDest || exit.getAsBoolean(), 2500);
        return true;
    }

    /*****************************
     Other
     *****************************/

    private static StopWatch toggleTimer = StopWatch.start();
    public static boolean toggleRun(boolean on) {
        // Within 3s of the last toggle, or of class load, this returns true without checking the
        // run state.
        if (toggleTimer.getElapsed().getSeconds() < 3)
            return true;

        if (Movement.isRunEnabled() == on) return true;

        // Won't enable run below 30 energy; the timer is left untouched.
        if (on && Movement.getRunEnergy() < 30)
            return false;

        toggleTimer.reset();
        Movement.toggleRun(on);

        return Time.sleepUntil(() -> Movement.isRunEnabled() == on, 500);
    }
}
