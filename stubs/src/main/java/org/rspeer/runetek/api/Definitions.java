// Stand-in for the RSPeer client API (stubs/, not the real client): the item definitions of the world file.
package org.rspeer.runetek.api;

import java.util.function.Predicate;

import org.rspeer.runetek.providers.RSItemDefinition;

import stubs.World;

public class Definitions {

    public static RSItemDefinition getItem(String name, Predicate<RSItemDefinition> filter) {
        return World.items.values().stream()
                .filter(d -> d.getName().equalsIgnoreCase(name) && filter.test(d))
                .findFirst().orElse(null);
    }
}
