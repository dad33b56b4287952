/*
 * Carries a view's float progress through instance-state saving, on top of the superclass state;
 * the superclass state goes first and the float second, and writing and reading must keep that
 * order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ProgressSavedState extends View.BaseSavedState {
    /**
     * createFromParcel rebuilds a saved state; newArray only allocates an empty array of the given
     * size.
     */
    public static final Creator<ProgressSavedState> CREATOR = new Creator<ProgressSavedState>() {
        public ProgressSavedState createFromParcel(Parcel in) {
            return new ProgressSavedState(in);
        }

        public ProgressSavedState[] newArray(int size) {
            return new ProgressSavedState[size];
        }
    };
    public float progress;

    public ProgressSavedState(Parcelable superState) {
        super(superState);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.progress);
    }

    private ProgressSavedState(Parcel in) {
        super(in);
        this.progress = in.readFloat();
    }
}
