// Stand-in for the RSPeer client API (stubs/, not the real client): the base class of a script, run by stubs.Client.
package org.rspeer.script;

import stubs.World;

public abstract class Script {

    public void onStart() {
    }

    public abstract int loop();

    public void onStop() {
    }

    public static boolean interrupted() {
        return World.stopped;
    }
}
