/*
 * Wraps a parent Parcelable state and uses EMPTY_STATE as a marker for having none. The Parcelable
 * constructor turns the marker into null, and the Parcel constructor turns a null read back into
 * the marker, so the two conversions mirror each other.
 */
package widget;

import creators.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(9);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        out.writeParcelable(this.superState, i);
    }

    public SavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY_STATE stores null, which writeToParcel then writes as a null parcelable.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable readParcelable = source.readParcelable(loader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
