package gmsclient;

import android.os.Parcelable;

/** play-services safe-parcelable request, as TaggedHolder writes it (writeToParcel). */
public abstract class RequestParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
