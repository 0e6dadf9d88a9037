/*
 * Exercises IndividualActivity under Robolectric by typing a price, down payment, tax, rate and
 * term and clicking calculate. It checks the payment figures and totals, the analytics log,
 * restoring a previous calculation, the toasts for bad entries, the clear button and the help
 * shown when a label is tapped.
 */
package com.midania.autoloanpmtcalcfree;

import static com.midania.autoloanpmtcalcfree.Screens.tapLabel;
import static com.midania.autoloanpmtcalcfree.Screens.text;
import static com.midania.autoloanpmtcalcfree.Screens.toast;
import static com.midania.autoloanpmtcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.velderio.ui.StringIds;
import app.velderio.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class IndividualActivityTest {
    private static IndividualActivity open() {
        return Robolectric.buildActivity(IndividualActivity.class).setup().get();
    }

    private static void enter(IndividualActivity screen, String price, String down, String tax, String rate, String term) {
        type(screen, ViewIds.priceInput, price);
        type(screen, ViewIds.downPaymentInput, down);
        type(screen, ViewIds.salesTaxRateInput, tax);
        type(screen, ViewIds.interestRateInput, rate);
        type(screen, ViewIds.termInput, term);
        // Each entry ends in a click, so every call to enter runs a full calculation.
        screen.findViewById(ViewIds.calculateButton).performClick();
    }

    @Test
    public void calculatesPaymentsAndRestoresThem() {
        IndividualActivity screen = open();
        enter(screen, "25000", "5000", "6", "6", "60");

        assertEquals("$386.66", text(screen, ViewIds.monthlyPaymentInput));
        assertEquals("$178.25", text(screen, ViewIds.biWeeklyPaymentInput));
        assertEquals("$89.08", text(screen, ViewIds.weeklyPaymentInput));
        // Tax is 6% of 25,000 = 1,500 and is not included in the financed 25,000 − 5,000 = 20,000.
        // At 0.5% a month for 60 months that gives 386.66, and 60 × 386.66 = 23,199.60.
        assertEquals("$20,000.00", text(screen, ViewIds.totalFinancedInput));
        assertEquals("$1,500.00", text(screen, ViewIds.totalSalesTaxInput));
        assertEquals("$23,199.60", text(screen, ViewIds.totalPaymentsInput));
        assertEquals("$3,199.60", text(screen, ViewIds.totalInterestInput));
        // The event is logged at INFO level under the analytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(entry -> entry.type == Log.INFO && entry.msg.startsWith("Calc_Indiv_Pmt")));

        // A fresh activity shows both the saved input and the saved results.
        IndividualActivity again = open();
        assertEquals("25000", text(again, ViewIds.priceInput));
        assertEquals("$386.66", text(again, ViewIds.monthlyPaymentInput));
        assertEquals("$3,199.60", text(again, ViewIds.totalInterestInput));

        // At 0% the payment is a plain division: 12,000 / 48 = 250.00.
        enter(again, "12000", "0", "6", "0", "48");
        assertEquals("$250.00", text(again, ViewIds.monthlyPaymentInput));
    }

    @Test
    public void rejectsBadEntries() {
        IndividualActivity screen = open();
        // An empty price and a zero price give different messages.
        enter(screen, "", "5000", "6", "6", "60");
        assertEquals(screen.getString(StringIds.invalidPriceMessage), toast());
        assertEquals("", text(screen, ViewIds.monthlyPaymentInput));
        assertEquals("", text(screen, ViewIds.totalFinancedInput));

        enter(screen, "0", "5000", "6", "6", "60");
        assertEquals(screen.getString(StringIds.noPriceMessage), toast());

        // A term above 96 is rejected with its limit in the message, and no payment is shown.
        enter(screen, "25000", "5000", "6", "6", "120");
        assertEquals("The term can be at most 96.", toast());
        assertEquals("", text(screen, ViewIds.monthlyPaymentInput));

        // A non-numeric down payment is not rejected. The field is reset to 0 and the whole 25,000
        // is financed.
        enter(screen, "25000", "abc", "6", "6", "60");
        assertEquals("0", text(screen, ViewIds.downPaymentInput));
        assertEquals("$25,000.00", text(screen, ViewIds.totalFinancedInput));
    }

    @Test
    public void clearEmptiesTheFields() {
        IndividualActivity screen = open();
        enter(screen, "25000", "5000", "6", "6", "60");
        screen.findViewById(ViewIds.clearButton).performClick();
        for (int id : new int[] {ViewIds.carInput, ViewIds.priceInput, ViewIds.downPaymentInput, ViewIds.termInput,
                ViewIds.monthlyPaymentInput, ViewIds.weeklyPaymentInput, ViewIds.totalPaymentsInput}) {
            assertEquals("", text(screen, id));
        }
        // Clearing also moves focus to the price field.
        assertTrue(screen.findViewById(ViewIds.priceInput).hasFocus());
    }

    @Test
    public void labelShowsItsHelp() {
        IndividualActivity screen = open();
        tapLabel(screen, "Down Payment");
        assertEquals(screen.getString(StringIds.downPaymentHelp), toast());
    }
}
