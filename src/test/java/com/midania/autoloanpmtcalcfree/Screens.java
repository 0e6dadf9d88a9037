/*
 * Test helpers that act on views found by id: they set text or checked state, read text, read the
 * message of the last toast, and tap the first text view whose text equals a label.
 */
package com.midania.autoloanpmtcalcfree;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import app.velderio.ui.ViewIds;

/** Test helpers: what the user types, reads and taps on a screen. */
final class Screens {
    private Screens() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void check(Activity screen, int box, boolean checked) {
        ((CheckBox) screen.findViewById(box)).setChecked(checked);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the last toast shown. */
    static String toast() {
        // Looks up the message text view inside the latest toast's view by ViewIds.messageTextId.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.messageTextId)).getText().toString();
    }

    /** Taps the label that shows the given text. */
    static void tapLabel(Activity screen, String label) {
        // Starting at the decor view searches the whole window, not only the content layout.
        find(screen.getWindow().getDecorView(), label).performClick();
    }

    private static View find(View view, String label) {
        // The search is depth-first in child order, so the first matching text view wins.
        // contentEquals compares the text as a CharSequence of any type. The method returns null
        // when nothing matches.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
