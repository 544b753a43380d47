package money.herblore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import support.TestSupport;

class HerblorePingTest {

    @Test
    void theFirstLoopPingsTheWebhookAndTheNextDoesNot() throws Exception {
        TestSupport.startStubServer();
        Herblore herblore = new Herblore();

        String first = TestSupport.captureOut(herblore::loop);
        String second = TestSupport.captureOut(herblore::loop);

        // split with limit -1 keeps trailing empty pieces, so the piece count less one is exactly
        // the number of posts. The second loop must print nothing at all.
        assertEquals(1, first.split("Webhook /webhook: \\{\"content\":\"Herblore: Ping1\"}", -1).length - 1, first);
        assertEquals("", second);
    }
}
