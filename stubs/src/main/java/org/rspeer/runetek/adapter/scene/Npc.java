// Stand-in for the RSPeer client API (stubs/, not the real client): a non-player character; "Exchange" on the Grand Exchange Clerk opens the Grand Exchange.
package org.rspeer.runetek.adapter.scene;

import org.rspeer.runetek.adapter.Positionable;
import org.rspeer.runetek.api.component.GrandExchange;
import org.rspeer.runetek.api.movement.position.Position;
import org.rspeer.ui.Log;

import stubs.World;

public class Npc implements Positionable {
    private final String name;
    private final Position position;
    private final String[] actions;

    public Npc(String name, Position position, String[] actions) {
        this.name = name;
        this.position = position;
        this.actions = actions;
    }

    public String getName() {
        return name;
    }

    public String[] getActions() {
        return actions;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    public boolean interact(String action) {
        Log.info(action + " on NPC " + name);
        if (action.equals("Exchange") && name.equals("Grand Exchange Clerk")) {
            World.geView = GrandExchange.View.OVERVIEW;
        }
        return true;
    }
}
