// Stand-in for the RSPeer client API (stubs/, not the real client): a change of one slot of an item table (93 is the inventory); -1 is empty.
package org.rspeer.runetek.event.types;

public class ItemTableEvent {
    private final int tableKey;
    private final int index;
    private final int oldId;
    private final int id;

    public ItemTableEvent(int tableKey, int index, int oldId, int id) {
        this.tableKey = tableKey;
        this.index = index;
        this.oldId = oldId;
        this.id = id;
    }

    public int getTableKey() {
        return tableKey;
    }

    public int getIndex() {
        return index;
    }

    public int getOldId() {
        return oldId;
    }

    public int getId() {
        return id;
    }
}
