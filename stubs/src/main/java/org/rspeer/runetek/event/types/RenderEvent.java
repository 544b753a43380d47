// Stand-in for the RSPeer client API (stubs/, not the real client): a repaint of the canvas; its source is the Graphics.
package org.rspeer.runetek.event.types;

import java.awt.Graphics;
import java.util.EventObject;

public class RenderEvent extends EventObject {

    public RenderEvent(Graphics graphics) {
        super(graphics);
    }
}
