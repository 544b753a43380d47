package api.wrappers;

import org.rspeer.runetek.api.commons.BankLocation;
import org.rspeer.runetek.api.component.Bank;
import org.rspeer.runetek.api.component.tab.Inventory;

public class BankWrapper {

    /**
     * Checks that the item does not exist in bank or inventory
     * @param id Item id to check
     * @return True if none are left, false otherwise
     */
    public static boolean noneLeft(int id){
        // True only when this exact id is in neither the bank nor the inventory.
        return !Bank.contains(id) && !Inventory.contains(id);
    }

    /**
     * Opens the nearest bank disregarding deposit boxes
     * @return True if it opened, false otherwise
     */
    public static boolean openNonDeposit(){
        // The predicate passed to getNearest keeps deposit boxes out of the choice.
        return Bank.open(BankLocation.getNearest(p ->
                p.getType() != BankLocation.Type.DEPOSIT_BOX));
    }
}
