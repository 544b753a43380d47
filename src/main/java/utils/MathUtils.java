/*
 * Static helpers for rounding and clamping ints and doubles, plus a main method that only prints
 * two parsed integers.
 */
package utils;

public class MathUtils
{
    public static int roundToNearest10(int num)
    {
        // Math.round rounds half up, so 15 becomes 1.5, then 2, then 20, and -15 becomes -1.5,
        // then -1, then -10.
        return (int) (Math.round(num / 10.0) * 10);
    }

    public static int clamp(int num, int min, int max)
    {
        // If min exceeds max, the result is min.
        return Math.max(Math.min(num, max), min);
    }

    public static int ceil(int num, int round)
    {
        // For ceil(23, 10), 2.3 rounds up to 3, and 3 times 10 gives 30.
        return (int) Math.ceil(num / (double) round) * round;
    }

    public static void main(String[] args)
    {
        System.out.println(Integer.valueOf("1019"));
        System.out.println(Integer.valueOf("10159"));
    }

    public static double round(double d, int decimalPlace)
    {
        // For round(1.2345, 2), 123.45 rounds to 123, and dividing by 100 gives 1.23.
        return Math.round(d * Math.pow(10, decimalPlace)) / Math.pow(10, decimalPlace);
    }

}
