/*
 * Caches an integer taken from a supplier. The constructor fills it once, get returns the cached
 * value, and refresh pulls a new one and returns it.
 */
package utils;

import java.util.function.Supplier;

public class RefreshInt
{
    private int num;
    private Supplier<Integer> supplier;

    public RefreshInt(Supplier<Integer> supplier)
    {
        this.supplier = supplier;
        refresh();
    }

    public int get()
    {
        return num;
    }

    public int refresh()
    {
        this.num = supplier.get();
        return num;
    }


}
