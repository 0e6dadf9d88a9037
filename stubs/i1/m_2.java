package i1;

import app.velderio.ui.R;

/**
 * Stand-in for a Google SDK's resource class (not rebuilt): a string resource id. As a library's
 * resources are merged into a built app, it lives in the app's own resource table.
 */
public final class m_2 {
    public static int a = R.string.app_name;
}
