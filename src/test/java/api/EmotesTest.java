package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.component.tab.Tab;

import stubs.World;
import support.TestSupport;

class EmotesTest {

    @Test
    void useEmoteOpensTheTabAndInteractsWithTheMatchingComponentOnly() throws Exception {
        World.load("stubs/world.properties");

        // The stub client prints interactions, so the captured output shows what was clicked.
        String log = TestSupport.captureOut(() -> Emotes.useEmote(Emote.JUMP_FOR_JOY));
        assertEquals(Tab.EMOTES, World.openTab);
        assertTrue(log.contains("Jump for Joy on component Jump for Joy"), log);

        // With no components left, nothing matches and no interaction is printed.
        World.components.clear();
        log = TestSupport.captureOut(() -> Emotes.useEmote(Emote.WAVE));
        assertFalse(log.contains("on component"), log);
    }
}
