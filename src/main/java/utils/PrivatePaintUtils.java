package utils;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;

public class PrivatePaintUtils
{
    private static final int LINE_HEIGHT = 15;

    /**
     * Draws the lines one under another from (x, y) on a translucent box.
     */
    public static void info(Graphics g, int x, int y, List<String> lines)
    {
        // The box is as wide as the widest line in the current font. An empty list still draws a
        // box 6 pixels wide and 4 high.
        int width = lines.stream().mapToInt(g.getFontMetrics()::stringWidth).max().orElse(0);
        g.setColor(new Color(0, 0, 0, 150));
        // drawString places text by its baseline, so the box starts a line height less 2 above the
        // first baseline, with 3 pixels of padding on each side.
        g.fillRect(x - 3, y - LINE_HEIGHT + 2, width + 6, lines.size() * LINE_HEIGHT + 4);
        g.setColor(Color.WHITE);
        for (int i = 0; i < lines.size(); i++)
        {
            g.drawString(lines.get(i), x, y + i * LINE_HEIGHT);
        }
    }

    /**
     * A small faint mark in the bottom right corner of the canvas.
     */
    public static void watermark(Graphics g)
    {
        g.setColor(new Color(255, 255, 255, 60));
        // Fixed coordinates that do not follow the canvas size.
        g.drawString("Acme scripts", 680, 495);
    }
}
