// Stand-in for the AnyThink ad SDK's OAID service access. The stand-in's convention: a vendor's OAID
// service is a content provider with authority "oaid.<vendor>" answering content://oaid.<vendor>/oaid
// with a row holding the columns "oaid" (text) and "limited" (1 when ad tracking is limited). A
// device without that vendor's service (any non-vendor device, Robolectric) has no such provider.
package com.anythink.odopt.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public final class OaidReader {
    private OaidReader() {
    }

    /**
     * Reads the vendor's OAID and reports it or the read error; returns false, reporting nothing,
     * when the device has no such service.
     */
    public static boolean tryRead(Context context, String vendor, OaidCallback callback) {
        Uri uri = Uri.parse("content://oaid." + vendor + "/oaid");
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (RuntimeException e) {
            return false;
        }
        if (cursor == null) {
            return false;
        }
        try (Cursor c = cursor) {
            int oaidColumn = c.getColumnIndex("oaid");
            if (!c.moveToFirst() || oaidColumn < 0 || TextUtils.isEmpty(c.getString(oaidColumn))) {
                callback.onError(vendor + " OAID service returned no OAID");
                return true;
            }
            int limitedColumn = c.getColumnIndex("limited");
            boolean limited = limitedColumn >= 0 && c.getInt(limitedColumn) == 1;
            callback.onResult(c.getString(oaidColumn), limited);
        }
        return true;
    }

    /** Like tryRead, but a missing service is reported through onError too. */
    public static void read(Context context, String vendor, OaidCallback callback) {
        if (!tryRead(context, vendor, callback)) {
            callback.onError("no " + vendor + " OAID service on this device");
        }
    }
}
