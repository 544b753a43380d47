// Stand-in for the RSPeer client API (stubs/, not the real client): a few of the game's banks and deposit boxes.
package org.rspeer.runetek.api.commons;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Predicate;

import org.rspeer.runetek.api.movement.position.Position;

public enum BankLocation {
    GRAND_EXCHANGE(new Position(3164, 3487, 0), Type.BANK_BOOTH),
    VARROCK_WEST(new Position(3185, 3436, 0), Type.BANK_BOOTH),
    EDGEVILLE(new Position(3094, 3492, 0), Type.BANK_BOOTH),
    DRAYNOR(new Position(3092, 3243, 0), Type.BANK_BOOTH),
    PORT_SARIM_DEPOSIT_BOX(new Position(3045, 3235, 0), Type.DEPOSIT_BOX);

    public enum Type {
        BANK_BOOTH, DEPOSIT_BOX
    }

    private final Position position;
    private final Type type;

    BankLocation(Position position, Type type) {
        this.position = position;
        this.type = type;
    }

    public Position getPosition() {
        return position;
    }

    public Type getType() {
        return type;
    }

    /** The matching location nearest the player, or null. */
    public static BankLocation getNearest(Predicate<BankLocation> filter) {
        return Arrays.stream(values()).filter(filter)
                .min(Comparator.comparingDouble(l -> l.getPosition().distance())).orElse(null);
    }
}
