/*
 * Tests the start menu under Robolectric: where each button leads, the full-screen ad after two
 * opened screens, and the back key. Opened screens are read from the intents that the shadow
 * records. The ad is detected from a log line under the tag StartActivity. The screen count is
 * read from the ActivityCount entry in the AutoLoanPrefs preferences.
 */
package com.midania.autoloanpmtcalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.velderio.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static String opened(StartActivity menu, int button) {
        menu.findViewById(button).performClick();
        Intent started = Shadows.shadowOf(menu).getNextStartedActivity();
        // An implicit intent has no component, so it is described by its action and data.
        // Otherwise getShortClassName gives the class name relative to the package, with a leading
        // dot.
        return started.getComponent() == null ? started.getAction() + " " + started.getData() : started.getComponent().getShortClassName();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(".AffordActivity", opened(menu, ViewIds.s_BtnAfrd));
        assertEquals(".DealerActivity", opened(menu, ViewIds.s_BtnDlr));
        assertEquals(".IndividualActivity", opened(menu, ViewIds.s_BtnInd));
        assertEquals(".LeaseActivity", opened(menu, ViewIds.s_BtnLeas));
        // The market button opens a view intent for a store page, not a screen of this app.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.carloancalculator.full", opened(menu, ViewIds.s_BtnMrkt));
    }

    @Test
    public void showsTheInterstitialAfterTwoScreens() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity menu = controller.get();
        menu.findViewById(ViewIds.s_BtnInd).performClick();
        // Pausing and resuming stands in for returning from the opened screen. After only one
        // screen, no ad is shown.
        controller.pause().resume();
        assertFalse(adShowed());

        menu.findViewById(ViewIds.s_BtnLeas).performClick();
        // With -1 as the default, a missing entry fails in a different way from a zero count.
        assertEquals(2, menu.getSharedPreferences("AutoLoanPrefs", Context.MODE_PRIVATE).getInt("ActivityCount", -1));
        controller.pause().resume();
        assertTrue(adShowed());

        controller.pause().stop().destroy();
        // Destroying the menu resets the count to zero.
        assertEquals(0, menu.getSharedPreferences("AutoLoanPrefs", Context.MODE_PRIVATE).getInt("ActivityCount", -1));
    }

    private static boolean adShowed() {
        return ShadowLog.getLogsForTag("StartActivity").stream()
                .anyMatch(entry -> entry.msg.equals("Ad showed fullscreen content."));
    }

    @Test
    public void backKeyFinishesTheMenu() {
        StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Keys other than back are not handled and leave the menu running.
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(menu.isFinishing());
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(menu.isFinishing());
    }
}
