package app.sync;

import android.os.Binder;

// The binder a sync service hands to Android when the sync framework binds it.
public class SyncAdapterBase extends Binder {
}
