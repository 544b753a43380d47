package money.herblore;

import api.wrappers.BankWrapper;

import java.util.ArrayList;
import java.util.List;

import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.api.commons.math.Random;
import org.rspeer.runetek.api.component.Bank;
import org.rspeer.runetek.api.component.tab.Inventory;
import org.rspeer.runetek.event.types.ItemTableEvent;
import org.rspeer.ui.Log;

public abstract class HerbType {
    private int level;
    private String name;
    private boolean enabled = true;
    protected List<Integer> items = new ArrayList<>();

    abstract int getProfit();
    abstract int getHourlyProfit();

    abstract boolean madeProfit(ItemTableEvent ite);

    public HerbType(String name, int level) {
        this.name = name;
        this.level = level;
    }

    boolean withdraw() {
        if (Bank.isOpen()) {
            Log.info("Banking");
            if (!Inventory.isEmpty()) {
                Bank.depositInventory();
            }
            Time.sleep(Random.high(
                    500, 1000
            ));

            for (Integer item : items) {
                if (BankWrapper.noneLeft(item)) {
                    Log.info("None left! " + name);
                    enabled = false;
                    return false;
                }
                Bank.withdraw(item, 28 / items.size());
                Time.sleep(Random.high(
                        500, 1000
                ));
            }
            if (hasItems()) Bank.close();
        } else {
            BankWrapper.openNonDeposit();
        }
        return true;
    }

    abstract boolean action();

    boolean hasItems() {
        return Inventory.containsAll(items.stream().mapToInt(i -> i).toArray());
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }
}
