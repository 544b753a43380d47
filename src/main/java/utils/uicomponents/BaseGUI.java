package utils.uicomponents;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * A script's settings window: subclasses add their widgets to the main panel in addComponents(),
 * then call init(). Start marks the settings done and closes the window.
 */
public abstract class BaseGUI
{
    private final JFrame frame;
    private final JPanel mainPanel = new JPanel();
    private final JButton start = new JButton("Start");
    // Read from the script's thread
    private volatile boolean done;
    private volatile boolean closed;

    public BaseGUI(String title)
    {
        frame = new JFrame(title);
        // Disposing, whether by the title bar or by Start, fires windowClosed.
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosed(WindowEvent e)
            {
                // Start sets done before it disposes, so only a close without Start sets closed.
                closed = !done;
            }
        });
        // done must be set before dispose, or windowClosed would read it as false and mark the
        // window closed.
        start.addActionListener(l -> {
            done = true;
            frame.dispose();
        });
    }

    protected abstract void addComponents();

    public JPanel getMainPanel()
    {
        return mainPanel;
    }

    public JButton getStart()
    {
        return start;
    }

    public void init()
    {
        // Call this after addComponents: pack sizes the frame to what the panel holds at that
        // moment.
        frame.add(mainPanel);
        frame.pack();
    }

    public void show()
    {
        frame.setVisible(true);
    }

    public boolean isDone()
    {
        return done;
    }

    /**
     * True once the window was closed without Start.
     */
    public boolean isClosed()
    {
        return closed;
    }
}
