package utils;

public class StackFormatter
{
    /**
     * The number as the game shows a stack: as it is below 100K, then in whole thousands, then in
     * whole millions.
     */
    public static String quantityToStackSize(int quantity)
    {
        // The long cast stops Math.abs(Integer.MIN_VALUE) from staying negative.
        if (Math.abs((long) quantity) < 100_000)
        {
            return String.valueOf(quantity);
        }
        if (Math.abs((long) quantity) < 10_000_000)
        {
            // Truncates toward zero: 123456 gives "123K", -150000 gives "-150K", and 12345678
            // gives "12M".
            return quantity / 1000 + "K";
        }
        return quantity / 1_000_000 + "M";
    }
}
