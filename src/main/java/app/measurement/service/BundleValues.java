/*
 * Static helpers that read one typed value from an android.os.Bundle and write one value under the
 * fixed key "value", choosing the setter from the runtime type.
 */
package app.measurement.service;

import android.os.Bundle;

public abstract class BundleValues {

    /**
     * Returns the fallback when the key is absent or maps to null; subclasses pass, so type Number
     * accepts a stored Long, but type String with a stored Long throws.
     */
    public static Object getTypedValue(Bundle conditionalUserProperty, String key, Class type, Object value) {
        Object obj = conditionalUserProperty.get(key);
        if (obj == null) {
            return value;
        }
        if (type.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        String format = String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), obj.getClass().getCanonicalName());
        throw new IllegalStateException(format);
    }

    /**
     * Only Double and Long stay numeric; an Integer 5 is stored as the string "5".
     */
    public static void putValue(Bundle logEventIntentExtras, Object setUserPropertyValue) {
        if (setUserPropertyValue instanceof Double) {
            logEventIntentExtras.putDouble("value", (Double) setUserPropertyValue);
        } else if (setUserPropertyValue instanceof Long) {
            logEventIntentExtras.putLong("value", (Long) setUserPropertyValue);
        } else {
            logEventIntentExtras.putString("value", setUserPropertyValue.toString());
        }
    }
}
