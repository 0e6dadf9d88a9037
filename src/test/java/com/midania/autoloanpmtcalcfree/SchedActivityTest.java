/*
 * Tests, under Robolectric, the amortization schedule screen reached from the individual loan
 * screen. One test calculates a loan, taps the schedule button and rebuilds the schedule screen
 * from the intent that was recorded. It then checks the header and the four columns. The other
 * test checks that the button starts nothing without a current calculation.
 */
package com.midania.autoloanpmtcalcfree;

import static com.midania.autoloanpmtcalcfree.Screens.text;
import static com.midania.autoloanpmtcalcfree.Screens.toast;
import static com.midania.autoloanpmtcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.velderio.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SchedActivityTest {
    /**
     * Builds a loan screen and calculates a $20,000 loan ($25,000 price less $5,000 down) at 6%
     * over 60 months.
     */
    private static IndividualActivity calculated() {
        IndividualActivity loan = Robolectric.buildActivity(IndividualActivity.class).setup().get();
        type(loan, ViewIds.priceInput, "25000");
        type(loan, ViewIds.downPaymentInput, "5000");
        type(loan, ViewIds.interestRateInput, "6");
        type(loan, ViewIds.termInput, "60");
        loan.findViewById(ViewIds.calculateButton).performClick();
        return loan;
    }

    @Test
    public void showsTheScheduleOfTheLastCalculation() {
        IndividualActivity loan = calculated();
        loan.findViewById(ViewIds.scheduleButton).performClick();
        // The shadow records started intents instead of launching them, so the target screen is
        // checked by its class name.
        Intent started = Shadows.shadowOf(loan).getNextStartedActivity();
        assertEquals(SchedActivity.class.getName(), started.getComponent().getClassName());

        // Building the schedule from the recorded intent gives it the same extras the loan screen
        // put there.
        SchedActivity schedule = Robolectric.buildActivity(SchedActivity.class, started).setup().get();
        assertEquals("Starting Loan Balance: $20,000.00", text(schedule, ViewIds.schedBalStart));
        assertEquals("Monthly Payment: $386.66", text(schedule, ViewIds.schedPmt));
        assertEquals("Interest rate: 6%", text(schedule, ViewIds.schedIntRate));
        assertEquals("Term: 60 mon / 5 yr", text(schedule, ViewIds.schedTotalPeriods));

        // Each column is one text view whose rows are joined by CRLF, so splitting gives one entry
        // per month.
        String[] periods = text(schedule, ViewIds.schedNumPeriods).split("\r\n");
        String[] interest = text(schedule, ViewIds.schedInterest).split("\r\n");
        String[] principal = text(schedule, ViewIds.schedPrincipal).split("\r\n");
        String[] balance = text(schedule, ViewIds.schedBalance).split("\r\n");
        assertEquals(60, periods.length);
        assertEquals("1", periods[0]);
        assertEquals("60", periods[59]);
        // First month: 20,000 × 6% / 12 = $100.00 interest, so $386.66 − $100.00 = $286.66 goes to
        // principal, and 20,000 − 286.66 leaves $19,713.34.
        assertEquals("$100.00", interest[0]);
        assertEquals("$286.66", principal[0]);
        assertEquals("$19,713.34", balance[0]);
        assertEquals("$0.00", balance[59]);
    }

    @Test
    public void scheduleNeedsACurrentCalculation() {
        IndividualActivity loan = Robolectric.buildActivity(IndividualActivity.class).setup().get();
        loan.findViewById(ViewIds.scheduleButton).performClick();
        assertEquals("Press the Calculate Loan Payment button first", toast());
        assertNull(Shadows.shadowOf(loan).getNextStartedActivity());

        loan = calculated();
        // The test expects that clearing the term after calculating also blocks the schedule, so a
        // calculation that once ran is not enough.
        type(loan, ViewIds.termInput, "");
        loan.findViewById(ViewIds.scheduleButton).performClick();
        assertNull(Shadows.shadowOf(loan).getNextStartedActivity());
    }
}
