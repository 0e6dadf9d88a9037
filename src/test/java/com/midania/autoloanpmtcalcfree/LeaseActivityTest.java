/*
 * Exercises LeaseActivity under Robolectric. The helpers type a lease into the fields and click
 * calculate, and the tests compare the payment with worked values. They also cover a locale whose
 * currency symbol follows the number, rejected entries, restoring and clearing fields, the help
 * screen and the handling of volume and back keys.
 */
package com.midania.autoloanpmtcalcfree;

import static com.midania.autoloanpmtcalcfree.Screens.text;
import static com.midania.autoloanpmtcalcfree.Screens.toast;
import static com.midania.autoloanpmtcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.velderio.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class LeaseActivityTest {
    private static LeaseActivity open() {
        return Robolectric.buildActivity(LeaseActivity.class).setup().get();
    }

    /**
     * Opens a fresh screen and enters the lease into it.
     */
    private static LeaseActivity enter(String price, String residual, String term) {
        return enter(open(), price, residual, term);
    }

    /**
     * Down payment is always 0, rate 0.0025 and tax 5, so only price, residual and term vary
     * between cases.
     */
    private static LeaseActivity enter(LeaseActivity screen, String price, String residual, String term) {
        type(screen, ViewIds.priceInput, price);
        type(screen, ViewIds.downPaymentInput, "0");
        type(screen, ViewIds.residualValueInput, residual);
        type(screen, ViewIds.termInput, term);
        type(screen, ViewIds.interestRateInput, "0.0025");
        type(screen, ViewIds.salesTaxRateInput, "5");
        screen.findViewById(ViewIds.calculateButton).performClick();
        return screen;
    }

    @Test
    public void calculatesThePaymentWithAndWithoutFees() {
        LeaseActivity screen = enter("30000", "18000", "36");
        // Matches ((30,000 − 18,000) / 36 + (30,000 + 18,000) × 0.0025) × 1.05 = (333.33 + 120) ×
        // 1.05 = 476.00.
        assertEquals("$476.00", text(screen, ViewIds.monthlyPaymentInput));
        // The fee field, not typed in, reads 0 after the calculation.
        assertEquals("0", text(screen, ViewIds.acquisitionFeeInput));

        type(screen, ViewIds.acquisitionFeeInput, "595");
        type(screen, ViewIds.dispositionFeeInput, "395");
        type(screen, ViewIds.documentFeeInput, "75");
        screen.findViewById(ViewIds.calculateButton).performClick();
        // The payment rises by 29.58, the same as (595 + 395 + 75) / 36.
        assertEquals("$505.58", text(screen, ViewIds.monthlyPaymentInput));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void keepsAPaymentWhoseSymbolFollowsTheNumberOnResume() {
        ActivityController<LeaseActivity> controller = Robolectric.buildActivity(LeaseActivity.class).setup();
        LeaseActivity screen = enter(controller.get(), "30000", "18000", "36");
        String payment = text(screen, ViewIds.monthlyPaymentInput);
        assertTrue(payment, payment.startsWith("476,00"));

        controller.pause().resume();
        // The shown text is unchanged after a pause and resume.
        assertEquals(payment, text(screen, ViewIds.monthlyPaymentInput));
    }

    @Test
    public void rejectsBadEntries() {
        // Each row is price, residual, term and the expected toast.
        String[][] cases = {
            {"30000", "30000", "36", "The Residual Value must be less than the price of the vehicle."},
            {"", "18000", "36", "Enter a price above zero."},
            {"30000", "18000", "0", "The term must be at least 6."},
            {"1500", "1000", "36", "The amount financed must be at least $1000."},
        };
        for (String[] c : cases) {
            LeaseActivity screen = enter(c[0], c[1], c[2]);
            assertEquals(c[3], toast());
            assertEquals("", text(screen, ViewIds.monthlyPaymentInput));
            // A rejected entry saves no payment in the lease preferences.
            assertFalse(screen.getSharedPreferences("CarPmtCalcPrefs_Lease", Context.MODE_PRIVATE).contains("Monthly Payment"));
        }
    }

    @Test
    public void restoresAndClearsTheFields() {
        // The first activity's calculation saves the inputs and the payment that a fresh one
        // shows.
        enter("30000", "18000", "36");

        LeaseActivity screen = open();
        assertEquals("18000", text(screen, ViewIds.residualValueInput));
        assertEquals("$476.00", text(screen, ViewIds.monthlyPaymentInput));

        screen.findViewById(ViewIds.clearButton).performClick();
        assertEquals("", text(screen, ViewIds.priceInput));
        assertEquals("", text(screen, ViewIds.residualValueInput));
        assertEquals("", text(screen, ViewIds.monthlyPaymentInput));
        // Clear empties price, residual and payment, but sets down payment, tax, rate and term to
        // fixed starting values rather than to empty.
        assertEquals("5000", text(screen, ViewIds.downPaymentInput));
        assertEquals("6", text(screen, ViewIds.salesTaxRateInput));
        assertEquals("0.0025", text(screen, ViewIds.interestRateInput));
        assertEquals("36", text(screen, ViewIds.termInput));
    }

    @Test
    public void helpButtonOpensTheHelpScreen() {
        LeaseActivity screen = open();
        screen.findViewById(ViewIds.helpButton).performClick();
        // The button starts LeaseHelpActivity, and building that activity from the same intent
        // shows its ad view.
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaseHelpActivity.class.getName(), started.getComponent().getClassName());

        LeaseHelpActivity help = Robolectric.buildActivity(LeaseHelpActivity.class, started).setup().get();
        assertTrue(help.findViewById(ViewIds.adViewId).isShown());
    }

    @Test
    public void volumeAndBackKeys() {
        LeaseActivity screen = open();
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to 5 first so one step can go both down and up. The expected values
        // are relative to what the stream actually reports.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Any other key is not consumed.
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        // Back is consumed and finishes the activity.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
    }
}
