// Stand-in for the RSPeer client API (stubs/, not the real client): paints onto the client's canvas.
package org.rspeer.runetek.event.listeners;

import org.rspeer.runetek.event.types.RenderEvent;

public interface RenderListener {
    void notify(RenderEvent event);
}
