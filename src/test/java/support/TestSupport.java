package support;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import com.sun.net.httpserver.HttpServer;

import stubs.StubServer;

public final class TestSupport {

    /** Every component of the type under root, in layout order. */
    public static <T> List<T> components(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth first, each component before its children, so the results follow layout order.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(components((Container) c, type));
            }
        }
        return found;
    }

    public static AbstractButton button(Container root, String text) {
        // Matches the exact text and throws NoSuchElementException when no button has it.
        return components(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    /** What the action printed, the client's log among it. */
    public static String captureOut(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The swap is process-wide, so other threads' output during the action also lands in the
        // buffer. The finally restores System.out even when the action throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        // Decoded with the default charset, the same one the PrintStream encoded with.
        return buffer.toString();
    }

    /** StubServer on a free loopback port, with prices.url and discord.webhook pointed at it. */
    public static HttpServer startStubServer() throws IOException {
        // The path is relative to the working directory.
        HttpServer server = StubServer.start(0, Path.of("stubs/prices.json"));
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both properties must be set before the first price lookup or script loop that reads
        // them.
        System.setProperty("prices.url", url + "/latest");
        System.setProperty("discord.webhook", url + "/webhook");
        return server;
    }
}
