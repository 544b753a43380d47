// Stand-in for the RSPeer client API (stubs/, not the real client): an item in an inventory slot (or worn, index -1).
package org.rspeer.runetek.adapter.component;

import org.rspeer.runetek.providers.RSItemDefinition;
import org.rspeer.ui.Log;

import stubs.World;

public class Item {
    private final int id;
    private final int index;

    public Item(int id, int index) {
        this.id = id;
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        RSItemDefinition definition = World.items.get(id);
        return definition == null ? "Item " + id : definition.getName();
    }

    public int getIndex() {
        return index;
    }

    /**
     * A make rule for the action turns the slot into its product; "Use" selects this item, or with
     * another item selected opens the production dialog where a make rule joins the two.
     */
    public boolean interact(String action) {
        Log.info(action + " " + getName() + " (slot " + index + ")");
        Integer product = World.makeRules.get(id + "." + action);
        if (product != null) {
            World.setSlot(index, product);
        } else if (action.equals("Use")) {
            int selected = World.selected;
            World.selected = selected == -1 ? index : -1;
            if (selected != -1 && selected != index) {
                World.production = makeRule(World.inventory[selected], id);
            }
        }
        return true;
    }

    /** The make rule that joins the two items, either used on the other, or null. */
    private static String makeRule(int a, int b) {
        return World.makeRules.containsKey(a + "+" + b) ? a + "+" + b : World.makeRules.containsKey(b + "+" + a) ? b + "+" + a : null;
    }
}
