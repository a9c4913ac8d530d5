package creators;

import android.os.Parcel;
import android.os.Parcelable;

import widget.SavedState;

/**
 * Reads back SavedState.EMPTY_STATE, which is written with a null super state; any other super
 * state means the parcel holds something else.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
