// Stand-in for the RSPeer client (stubs/, not the real client): loads a world file, creates the script, registers
// its listeners, paints its canvas every 600 ms and runs onStart, loop and onStop, as the client does.
package stubs;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.event.listeners.ItemTableListener;
import org.rspeer.runetek.event.listeners.RenderListener;
import org.rspeer.runetek.event.types.RenderEvent;
import org.rspeer.script.Script;
import org.rspeer.script.ScriptMeta;

public class Client {
    private static volatile boolean open = true;

    /** Usage: stubs.Client &lt;script class&gt; [world file] */
    public static void main(String[] args) throws Exception {
        World.load(args.length > 1 ? args[1] : "stubs/world.properties");
        Script script = (Script) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        if (script instanceof ItemTableListener) {
            World.itemTableListeners.add((ItemTableListener) script);
        }
        if (script instanceof RenderListener) {
            World.renderListeners.add((RenderListener) script);
        }

        JFrame frame = new JFrame(script.getClass().getAnnotation(ScriptMeta.class).name());
        JPanel canvas = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                RenderEvent event = new RenderEvent(g);
                World.renderListeners.forEach(l -> l.notify(event));
            }
        };
        canvas.setPreferredSize(new Dimension(765, 503));
        frame.add(canvas);
        frame.pack();
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                open = false;
            }
        });
        frame.setVisible(true);
        new Timer(600, e -> canvas.repaint()).start();

        script.onStart();
        for (int sleep = script.loop(); sleep >= 0 && open; sleep = script.loop()) {
            Time.sleep(sleep);
        }
        script.onStop();
        World.stopped = true;
        System.exit(0);
    }
}
