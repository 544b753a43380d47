package utils;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class UI
{
    /**
     * A panel whose children stack top to bottom in the order they are added.
     */
    public static JPanel boxPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        return panel;
    }
}
