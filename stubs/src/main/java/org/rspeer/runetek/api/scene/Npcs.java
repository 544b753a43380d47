// Stand-in for the RSPeer client API (stubs/, not the real client): the NPCs of stubs.World.
package org.rspeer.runetek.api.scene;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.rspeer.runetek.adapter.scene.Npc;

import stubs.World;

public class Npcs {

    public static Query newQuery() {
        return new Query();
    }

    /** The matching NPC nearest the player, or null. */
    public static Npc getNearest(Predicate<Npc> filter) {
        return World.npcs.stream().filter(filter).min(Comparator.comparingDouble(Npc::distance)).orElse(null);
    }

    public static class Query implements Predicate<Npc> {
        private List<String> names;
        private List<String> actions;

        public Query names(String... names) {
            this.names = Arrays.asList(names);
            return this;
        }

        public Query actions(String... actions) {
            this.actions = Arrays.asList(actions);
            return this;
        }

        @Override
        public boolean test(Npc npc) {
            return (names == null || names.contains(npc.getName()))
                    && (actions == null || Arrays.stream(npc.getActions()).anyMatch(actions::contains));
        }
    }
}
