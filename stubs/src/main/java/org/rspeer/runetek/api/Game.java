// Stand-in for the RSPeer client API (stubs/, not the real client): the game client.
package org.rspeer.runetek.api;

import stubs.World;

public class Game {
    private static final Client CLIENT = new Client();

    public static Client getClient() {
        return CLIENT;
    }

    public static class Client {
        public boolean isMembersWorld() {
            return World.members;
        }
    }
}
