package api.wrappers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.commons.BankLocation;

import stubs.World;

class BankWrapperTest {

    @Test
    void noneLeftOnlyWhenNeitherBankNorInventoryHoldsTheItem() {
        World.reset();
        // Entries are id:count pairs; a zero count counts as none.
        World.set("bank", "199:1,201:0");
        World.set("inventory", "203:1");
        assertFalse(BankWrapper.noneLeft(199));
        assertFalse(BankWrapper.noneLeft(203));
        assertTrue(BankWrapper.noneLeft(201));
        // An id held nowhere also counts as none left.
        assertTrue(BankWrapper.noneLeft(205));
    }

    @Test
    void openNonDepositOpensTheNearestBankEvenWhenADepositBoxIsNearer() {
        World.reset();
        // Standing at a deposit box, the expected pick is Draynor, the nearest full bank.
        World.player = BankLocation.PORT_SARIM_DEPOSIT_BOX.getPosition();
        assertTrue(BankWrapper.openNonDeposit());
        assertEquals(BankLocation.DRAYNOR, World.openBank);
    }
}
