// Stand-in for the RSPeer client API (stubs/, not the real client): the worn equipment slots.
package org.rspeer.runetek.api.component.tab;

import org.rspeer.runetek.adapter.component.Item;

import stubs.World;

public enum EquipmentSlot {
    HEAD, CAPE, NECK, MAINHAND, CHEST, OFFHAND, LEGS, HANDS, FEET, RING, QUIVER;

    /** The worn item, or null. */
    public Item getItem() {
        Integer id = World.equipment.get(this);
        return id == null ? null : new Item(id, -1);
    }
}
