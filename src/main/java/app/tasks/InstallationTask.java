/*
 * Runs installation work for a manager. Type 0 loads the stored entry and either refreshes its
 * auth token or registers it. It then saves the result, notifies listeners if the uid changed,
 * caches the uid for state 4 and reports success or error. Any other type calls dispatchRefresh
 * with the force flag.
 */
package app.tasks;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import entry.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

import listener.StateListener;

public final class InstallationTask implements java.lang.Runnable {
  public final InstallationManager owner;
  public final boolean forceRefresh;
  public final int type;

  public InstallationTask(InstallationManager owner, boolean forceRefresh, int type) {
    this.type = type;
    this.owner = owner;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final void run() {
      switch (type) {
        case 0: {
          InstallationManager manager = this.owner;
          boolean force = this.forceRefresh;

          PersistedInstallationEntry entry = manager.getLocalEntry();

          PersistedInstallationEntry updated;

          try {
            // States 5 and 3 always refresh the token. Other states register, unless the run is
            // not forced and the store rejects the entry, in which case the task ends with no
            // report.
            if (entry.getState() == 5 || entry.getState() == 3) {
              updated = manager.refreshAuthToken(entry);
            } else {
              if (!force && !manager.store.isValid(entry)) {
                return;
              }
              updated = manager.registerInstallation(entry);
            }
          }

          catch (FirebaseInstallationsException e) {
            manager.onError(e);
            return;
          }

            manager.saveEntry(updated);

            synchronized(manager) {
              // Listeners fire only when the uid differs from the stored one. The lock guards
              // listeners and cachedToken against concurrent use of the manager.
              if (manager.listeners.size() != 0 && !TextUtils.equals(entry.uid, updated.uid)) {
                for (StateListener listener : (HashSet<StateListener>) manager.listeners) {
                  listener.onChange();
                }
              }
            }

            if(updated.getState() == 4) {
              String uid = updated.uid;
              synchronized(manager) {
                manager.cachedToken = uid;
              }
            }
            // The updated entry is already saved here. State 5 is reported as an error, and
            // response codes 1 and 2 report an I/O error asking the caller to retry.
            if (updated.getState() == 5) {
              manager.onError(new  FirebaseInstallationsException());
            } else if (updated.responseCode == 2 || updated.responseCode == 1) {
              manager.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            } else {
              manager.onSuccess(updated);
            }

            return;
        }
        default: {
          this.owner.dispatchRefresh(this.forceRefresh);
          return;
        }
      }
  }
}
