// Stand-in for the AnyThink ad SDK's download table: records kept in a preference file, keyed by
// download key.
package com.anythink.core.common.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.core.common.entity.DownloadRecord;

public final class DownloadDao {
    private final SharedPreferences prefs;

    private DownloadDao(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("anythink_download", Context.MODE_PRIVATE);
    }

    public static DownloadDao getInstance(Context context) {
        // Not cached: the preference file is already cached per context by Android.
        return new DownloadDao(context);
    }

    public void save(DownloadRecord record) {
        prefs.edit().putInt(record.getKey(), record.getStatus()).apply();
    }

    /** The record for the key, or null when none was saved. */
    public DownloadRecord query(String key) {
        return prefs.contains(key) ? new DownloadRecord(key, prefs.getInt(key, 0)) : null;
    }
}
