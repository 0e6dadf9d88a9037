/*
 * Looks up string resources by name inside one package fixed at construction: the given name, or,
 * when that is null or empty, the package resolvePackageName finds. Lookups that miss return null
 * instead of throwing.
 */
package app.measurement.service;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class ResourceStringLoader {
    private final Resources resources;
    private final String packageName;

    public ResourceStringLoader(Context context, String appName) {
        l1.n_2.k(context);

        resources = context.getResources();

        if (!TextUtils.isEmpty(appName)) {
            packageName = appName;
        } else {
            packageName = resolvePackageName(context);
        }

    }

    /**
     * Uses the package that owns the id held in i1.m_2.a; if that id is not found, falls back to
     * the context's own package.
     */
    public static String resolvePackageName(Context context) {
      String packageName;
        try {
            Resources resources = context.getResources();
            int resId = i1.m_2.a;
            packageName = resources.getResourcePackageName(resId);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public final String getStringByName(String name) {
        int resourceIdentifier = resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no string of that name exists in the package.
        if (resourceIdentifier == 0) {
                return null;
        }
        try {
            return resources.getString(resourceIdentifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

}
