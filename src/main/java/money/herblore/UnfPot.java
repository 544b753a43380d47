package money.herblore;

import api.price.PriceCheck;

import org.rspeer.runetek.adapter.component.Item;
import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.api.commons.math.Random;
import org.rspeer.runetek.api.component.Bank;
import org.rspeer.runetek.api.component.Production;
import org.rspeer.runetek.api.component.tab.Inventory;
import org.rspeer.runetek.event.types.ItemTableEvent;
import org.rspeer.ui.Log;

import utils.StackFormatter;

public class UnfPot extends HerbType {
    private int pot;
    private int weed;
    private int complete;


    public UnfPot(String name, int level, int pot, int weed, int complete) {
        super(name, level);
        this.pot = pot;
        this.weed = weed;
        this.complete = complete;

        items.add(pot);
        items.add(weed);
    }

    @Override
    int getProfit() {
        return PriceCheck.getLowestGePrice(complete)
                - PriceCheck.getLowestGePrice(pot)
                - PriceCheck.getLowestGePrice(weed);
    }

    @Override
    boolean action() {
        if (hasItems()) {
            Log.info("Combining " + getName());
            Item myPot = Random.nextBoolean() ? Inventory.getFirst(pot) : Inventory.getLast(pot);
            Item myWeed = Inventory.getFirst(weed);
            if (myPot != null && myWeed != null) {
                myPot.interact("Use");
                Time.sleepUntil(Inventory::isItemSelected, 1000);
                myWeed.interact("Use");

                if (!Time.sleepUntil(
                        Production::isOpen, 1000)) {
                    return false;
                }

                if (Production.isOpen()) Production.initiate();

                // wait while potions are being made, stop once the count stalls
                int lastCount = Inventory.getCount(pot);
                for (int i = 0; i < 28; i++) {
                    Time.sleep(Random.nextInt(2000, 3500));
                    if (!hasItems()) break;
                    int count = Inventory.getCount(pot);
                    if (lastCount == count) break;
                    lastCount = count;
                }
                return true;
            }

            return false;
        } else {
            withdraw();
        }

        return false;
    }

    @Override
    int getHourlyProfit() {
        return getProfit() * 2500;
    }

    @Override
    boolean madeProfit(ItemTableEvent ite) {
        return !Bank.isOpen() && ite.getId() == complete;
    }

    @Override
    public String toString() {
        return getName() + " " + StackFormatter.quantityToStackSize(getHourlyProfit());
    }
}
