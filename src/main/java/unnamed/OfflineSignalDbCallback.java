/*
 * Result handler that runs a converter function against a database once one is delivered. Any
 * failure is logged instead of propagated.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDbCallback implements ResultHandler {

    public final JsonConverter function;

    public OfflineSignalDbCallback(OfflineSignalManager manager, JsonConverter function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The delivered result must be an SQLiteDatabase, or the cast throws before the try block
        // is reached.
        SQLiteDatabase offlineSignalDb = (SQLiteDatabase) obj;
        // Any exception from the function is caught and logged with its message, so it does not
        // reach the caller of onSuccess.
        try {
            this.function.apply(offlineSignalDb);
        } catch (Exception e) {
            Logger.error("Error executing function on offline signal database: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Logger.error("Failed to get offline signal database: " + e.getMessage());
    }
}
