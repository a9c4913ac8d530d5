/*
 * Checks random.RandomSource from outside through its public members: which source it picks on a
 * given SDK version, that its default source draws through that source's Random, the range of its
 * bounded and percent draws, how nextPercent redraws, and what each kind of PerThreadDefault
 * gives. A test that needs a particular SDK version loads the classes afresh and reaches them by
 * reflection.
 */
package random;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomSourceTest {
    /** RandomSource as it initialises on the given SDK version, in a class loader of its own. */
    static Class<?> randomSourceOn(Integer sdk) throws Exception {
        // A null parent means nothing is delegated to the test's own loader, so RandomSource and
        // SdkVersionHolder are loaded and statically initialised anew on each call, and their
        // types differ from the test's, which is why the tests reach them by reflection.
        ClassLoader fresh = new URLClassLoader(new URL[]{new File("target/classes").toURI().toURL()}, null);
        // The version has to be set before RandomSource is loaded, so that RandomSource's static
        // initialisation sees it.
        fresh.loadClass("platform.SdkVersionHolder").getField("sdkVersion").set(null, sdk);
        return fresh.loadClass("random.RandomSource");
    }

    @Test
    public void activeSourceFollowsSdkVersion() throws Exception {
        // Version 33 expects the legacy source; 34 and an unreadable version (null) both expect
        // the modern one.
        assertEquals("random.LegacyRandomSource", randomSourceOn(33).getField("activeSource").get(null).getClass().getName());
        assertEquals("platformrandom.ModernRandomSource", randomSourceOn(34).getField("activeSource").get(null).getClass().getName());
        assertEquals("platformrandom.ModernRandomSource", randomSourceOn(null).getField("activeSource").get(null).getClass().getName());
    }

    @Test
    public void defaultSourceDrawsThroughTheActiveSourcesRandom() throws Exception {
        Class<?> randomSource = randomSourceOn(33);
        Object legacy = randomSource.getField("activeSource").get(null);
        ((ThreadLocal) legacy.getClass().getField("perThreadRandom").get(legacy)).set(new Random(7));
        // Seeding this thread's Random in the legacy source with 7 makes defaultSource's draws
        // predictable: they must equal a fresh Random(7)'s nextInt() and then nextInt(10), in that
        // order.
        Object defaultSource = randomSource.getField("defaultSource").get(null);
        Method nextInt = defaultSource.getClass().getMethod("nextInt");
        Method nextIntBounded = defaultSource.getClass().getMethod("nextIntBounded", int.class);
        Random expected = new Random(7);
        assertEquals(expected.nextInt(), nextInt.invoke(defaultSource));
        assertEquals(expected.nextInt(10), nextIntBounded.invoke(defaultSource, 10));
    }

    @Test
    public void boundedDrawsStayInBounds() {
        // Each of the 1000 rounds checks one bounded draw in [0, 5) and one percent in [0, 99].
        for (int i = 0; i < 1000; i++) {
            int drawn = RandomSource.defaultSource.nextIntBounded(5);
            assertTrue(drawn >= 0 && drawn < 5);
            int percent = RandomSource.activeSource.nextPercent();
            assertTrue(percent >= 0 && percent <= 99);
        }
    }

    @Test
    public void nextPercentRedrawsWhereTheTopBlockWouldOverflow() {
        int[] draws = {-1, 200, Integer.MIN_VALUE};
        int[] next = {0};
        // nextIntBounded throws here, so nextPercent can only pass by building its result from
        // nextInt draws.
        RandomSource scripted = new RandomSource() {
            public int nextInt() { return draws[next[0]++]; }
            public int nextIntBounded(int bound) { throw new UnsupportedOperationException(); }
        };
        // -1 >>> 1 is 2^31-1, in the incomplete last block of 100: redrawn; 200 >>> 1 is 100.
        assertEquals(0, scripted.nextPercent());
        // Two draws were used for one percent, which shows that the first draw was thrown away.
        assertEquals(2, next[0]);
        // MIN_VALUE >>> 1 is 2^30.
        assertEquals((1 << 30) % 100, scripted.nextPercent());
        assertThrows(NullPointerException.class, RandomSource.defaultSource::nextPercent);
    }

    @Test
    public void perThreadDefaultsAreEachThreadsOwn() throws Exception {
        // Kind 0 gives each thread its own Random, kind 1 Boolean.FALSE, kind 2 the long 0 and
        // kind 3 a date format in GMT.
        PerThreadDefault randoms = new PerThreadDefault(0);
        Object mine = randoms.get();
        assertSame(mine, randoms.get());
        AtomicReference<Object> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(randoms.get()));
        thread.start();
        thread.join();
        assertTrue(other.get() instanceof Random);
        assertNotSame(mine, other.get());
        assertEquals(Boolean.FALSE, new PerThreadDefault(1).get());
        assertEquals(0L, new PerThreadDefault(2).get());

        SimpleDateFormat gmt = (SimpleDateFormat) new PerThreadDefault(3).get();
        assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", gmt.format(new Date(0)));
        assertEquals(new Date(86_400_000L), gmt.parse("Fri, 02 Jan 1970 00:00:00 GMT"));
        // A lenient SimpleDateFormat would roll 32 January over to 1 February, so the
        // ParseException shows that kind 3's format is strict.
        assertThrows(ParseException.class, () -> gmt.parse("Thu, 32 Jan 1970 00:00:00 GMT"));
    }
}
