/*
 * Checks how widget.SavedState goes through a Parcel: a real super state is written and read back
 * intact, EMPTY_STATE is written as null and read back as EMPTY_STATE, and SavedState.CREATOR
 * refuses a parcel that holds a real super state.
 */
package widget;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    static Parcel written(SavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it has to be rewound to 0 before
        // anything can be read back from the parcel.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void superStateSurvivesAParcel() {
        Bundle superState = new Bundle();
        superState.putString("scroll", "42");
        SavedState read = new SavedState(written(new SavedState(superState) {}), getClass().getClassLoader()) {};
        assertEquals("42", ((Bundle) read.superState).getString("scroll"));
    }

    @Test
    public void emptyStateIsWrittenAsNullAndReadBackAsEmptyState() {
        SavedState wrapping = new SavedState(SavedState.EMPTY_STATE) {};
        assertNull(wrapping.superState);
        assertSame(SavedState.EMPTY_STATE, new SavedState(written(wrapping), null) {}.superState);
        assertSame(SavedState.EMPTY_STATE, SavedState.CREATOR.createFromParcel(written(wrapping)));
        assertThrows(IllegalArgumentException.class, () -> new SavedState(null) {});
    }

    @Test
    public void creatorRefusesARealSuperState() {
        // A Bundle, even an empty one, is a real super state, so the creator meets a non-null
        // value first and throws.
        Parcel parcel = written(new SavedState(new Bundle()) {});
        assertThrows(IllegalStateException.class, () -> SavedState.CREATOR.createFromParcel(parcel));
        assertEquals(3, SavedState.CREATOR.newArray(3).length);
    }
}
