// Stand-in for the RSPeer client API (stubs/, not the real client): the client's log, printed.
package org.rspeer.ui;

public class Log {

    public static void info(String message) {
        System.out.println("[INFO] " + message);
    }
}
