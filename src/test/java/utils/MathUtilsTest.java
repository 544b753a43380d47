package utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class MathUtilsTest {

    @Test
    void roundingAndClamping() {
        // Halves round toward positive infinity, so 15 gives 20 but -15 gives -10.
        assertEquals(20, MathUtils.roundToNearest10(15));
        assertEquals(-10, MathUtils.roundToNearest10(-15));
        assertEquals(10, MathUtils.roundToNearest10(14));
        assertEquals(5, MathUtils.clamp(9, 1, 5));
        assertEquals(1, MathUtils.clamp(-3, 1, 5));
        assertEquals(3, MathUtils.clamp(3, 1, 5));
        assertEquals(30, MathUtils.ceil(21, 10));
        // An exact multiple stays as it is: 20 stays 20, while 21 goes up to 30.
        assertEquals(20, MathUtils.ceil(20, 10));
        assertEquals(1.24, MathUtils.round(1.2351, 2));
    }

    @Test
    void refreshIntKeepsItsValueUntilRefreshed() {
        AtomicInteger source = new AtomicInteger(1);
        // The supplier is read once here; get() keeps that reading until refresh() reads again.
        RefreshInt value = new RefreshInt(source::get);
        source.set(2);
        assertEquals(1, value.get());
        assertEquals(2, value.refresh());
        assertEquals(2, value.get());
    }

    @Test
    void stackSizesAsTheGameShowsThem() {
        // Full number below 100000, then thousands, then millions, cut rather than rounded:
        // 9,999,999 gives 9999K.
        assertEquals("99999", StackFormatter.quantityToStackSize(99_999));
        assertEquals("150K", StackFormatter.quantityToStackSize(150_000));
        assertEquals("9999K", StackFormatter.quantityToStackSize(9_999_999));
        assertEquals("12M", StackFormatter.quantityToStackSize(12_345_678));
        assertEquals("-150K", StackFormatter.quantityToStackSize(-150_000));
        assertEquals("-5", StackFormatter.quantityToStackSize(-5));
    }
}
