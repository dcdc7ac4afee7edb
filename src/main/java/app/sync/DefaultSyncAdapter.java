/*
 * Adds nothing to SyncAdapterBase: the same binder under another class name.
 */
package app.sync;

public class DefaultSyncAdapter extends SyncAdapterBase {
}
