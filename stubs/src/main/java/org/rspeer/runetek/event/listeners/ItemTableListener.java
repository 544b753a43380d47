// Stand-in for the RSPeer client API (stubs/, not the real client): hears every change of an item table slot.
package org.rspeer.runetek.event.listeners;

import org.rspeer.runetek.event.types.ItemTableEvent;

public interface ItemTableListener {
    void notify(ItemTableEvent event);
}
