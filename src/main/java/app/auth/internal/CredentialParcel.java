/*
 * Parcelable pair of an auth credential and a session id, written inside a ParcelWriter header and
 * recreated through CREATOR.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.AuthCredential;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class CredentialParcel extends BaseParcelable {

    public static final Parcelable.Creator<CredentialParcel> CREATOR = new CredentialParcelCreator();

    public final AuthCredential credential;

    public final String sessionId;

    public CredentialParcel(AuthCredential credential, String sessionId) {
        this.sessionId = sessionId;
        this.credential = credential;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs to close the block. Field id 1
        // carries the session id and id 2 the credential, and reading must use these same ids.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.sessionId);
        ParcelWriter.writeParcelable(parcel, 2, this.credential, i);
        ParcelWriter.finishHeader(parcel, header);
    }
}
