/*
 * Gives each thread its own initial value, chosen by kind: 0 gives a new Random, 1 gives false, 2
 * gives 0L, and any other kind gives a strict US-locale GMT date formatter, so no formatter or
 * Random instance is shared between threads.
 */
package random;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import timeutil.TimeZones;

public final class PerThreadDefault extends ThreadLocal {
    public final int kind;

    public PerThreadDefault(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            case 1:
                return Boolean.FALSE;
            case 2:
                return 0L;
            default:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
        }
    }
}
