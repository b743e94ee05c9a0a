// Stand-in for the AnyThink ad SDK's resource lookup by name in the app's package.
package com.anythink.core.common.util;

import android.content.Context;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    /** The id of the named resource of the given type ("string", "id" ...), or 0 when absent. */
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
