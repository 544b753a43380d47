// Stand-in for the RSPeer client API (stubs/, not the real client): the 28 inventory slots of stubs.World.
package org.rspeer.runetek.api.component.tab;

import java.util.function.Predicate;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.rspeer.runetek.adapter.component.Item;

import stubs.World;

public class Inventory {

    private static Stream<Item> items() {
        return IntStream.range(0, World.inventory.length).filter(i -> World.inventory[i] != -1)
                .mapToObj(i -> new Item(World.inventory[i], i));
    }

    private static Predicate<Item> ids(int... ids) {
        return item -> IntStream.of(ids).anyMatch(id -> id == item.getId());
    }

    public static boolean contains(int... ids) {
        return items().anyMatch(ids(ids));
    }

    public static boolean containsAll(int... ids) {
        return IntStream.of(ids).allMatch(Inventory::contains);
    }

    public static boolean isFull() {
        return items().count() == World.inventory.length;
    }

    public static boolean isEmpty() {
        return items().count() == 0;
    }

    public static Item[] getItems(Predicate<Item> filter) {
        return items().filter(filter).toArray(Item[]::new);
    }

    public static Item getFirst(int... ids) {
        return getFirst(ids(ids));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return items().filter(filter).findFirst().orElse(null);
    }

    public static Item getLast(int... ids) {
        return items().filter(ids(ids)).reduce((a, b) -> b).orElse(null);
    }

    /** Counts items, not stacks. */
    public static int getCount(int... ids) {
        return (int) items().filter(ids(ids)).count();
    }

    public static boolean isItemSelected() {
        return World.selected != -1;
    }
}
