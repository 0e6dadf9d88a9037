/*
 * Exercises DealerActivity under Robolectric. A full deal is typed in, calculate is clicked, and
 * the formatted totals are compared with worked values. The tests also cover how the trade-in and
 * rebate boxes change the taxable amount, toasts for a rebate above the price and a missing term,
 * and restoring inputs, boxes and the payment when the screen is opened again.
 */
package com.midania.autoloanpmtcalcfree;

import static com.midania.autoloanpmtcalcfree.Screens.check;
import static com.midania.autoloanpmtcalcfree.Screens.text;
import static com.midania.autoloanpmtcalcfree.Screens.toast;
import static com.midania.autoloanpmtcalcfree.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.velderio.ui.StringIds;
import app.velderio.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class DealerActivityTest {
    private static DealerActivity open() {
        return Robolectric.buildActivity(DealerActivity.class).setup().get();
    }

    /** A typical deal: price 30000, trade-in 5000, rebate 1000, down 2000, tax 7, 4.5%, fees, 72 months. */
    private static DealerActivity enterDeal() {
        DealerActivity screen = open();
        type(screen, ViewIds.price, "30000");
        type(screen, ViewIds.tradeIn, "5000");
        type(screen, ViewIds.rebate, "1000");
        type(screen, ViewIds.downPayment, "2000");
        type(screen, ViewIds.salesTaxRate, "7");
        type(screen, ViewIds.interestRate, "4.5");
        type(screen, ViewIds.dealerFees, "500");
        type(screen, ViewIds.misc, "300");
        type(screen, ViewIds.loanPayoff, "1500");
        type(screen, ViewIds.term, "72");
        return screen;
    }

    @Test
    public void calculatesWithAndWithoutFinancedTax() {
        DealerActivity screen = enterDeal();
        screen.findViewById(ViewIds.calculateButton).performClick();
        // Tax is 7% of 24,300 = 1,701.00. Financed is 30,000 − 5,000 − 1,000 − 2,000 + 500 + 300 +
        // 1,500 + 1,701 = 26,001.00.
        assertEquals("$1,701.00", text(screen, ViewIds.totalSalesTax));
        assertEquals("$26,001.00", text(screen, ViewIds.totalFinanced));
        assertEquals("$412.74", text(screen, ViewIds.monthlyPayment));
        // Totals follow the payment: 412.74 × 72 = 29,717.28, and subtracting 26,001 financed
        // leaves 3,716.28 of interest.
        assertEquals("$29,717.28", text(screen, ViewIds.totalPayments));
        assertEquals("$3,716.28", text(screen, ViewIds.totalInterest));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(e -> e.msg.startsWith("Calc_Dealer_Pmt")));
        assertEquals("Starting Loan Balance: $26,001.00",
                screen.getSharedPreferences("Sched_Data", Context.MODE_PRIVATE).getString("Sched_BalStart", ""));

        // Unchecked, the tax is still shown but is left out of the amount financed: 26,001 − 1,701
        // = 24,300, which gives a payment of 385.74.
        check(screen, ViewIds.financeSalesTax, false);
        screen.findViewById(ViewIds.calculateButton).performClick();
        assertEquals("$1,701.00", text(screen, ViewIds.totalSalesTax));
        assertEquals("$24,300.00", text(screen, ViewIds.totalFinanced));
        assertEquals("$385.74", text(screen, ViewIds.monthlyPayment));
    }

    @Test
    public void taxableAmountFollowsTheBoxes() {
        DealerActivity screen = enterDeal();
        // Each row is trade-in box, rebate box, expected taxable amount. Unchecking a box adds
        // back its 5,000 or 1,000, and with neither box checked the amount is 30,300.
        double[][] cases = {{1, 1, 24300}, {0, 1, 29300}, {1, 0, 25300}, {0, 0, 30300}};
        for (double[] c : cases) {
            check(screen, ViewIds.tradeInTaxable, c[0] == 1);
            check(screen, ViewIds.rebateTaxable, c[1] == 1);
            // The taxable amount is computed directly after parseInputs, without clicking
            // calculate.
            screen.parseInputs();
            assertEquals(c[2], screen.computeTaxableAmount(), 0.001);
        }
    }

    @Test
    public void rejectsBadEntries() {
        DealerActivity screen = enterDeal();
        // A rebate above the price and an empty term each stop the calculation with their own
        // toast and leave the results empty.
        type(screen, ViewIds.rebate, "40000");
        screen.findViewById(ViewIds.calculateButton).performClick();
        assertEquals(screen.getString(StringIds.rebateExceedsPrice), toast());
        assertEquals("", text(screen, ViewIds.monthlyPayment));

        type(screen, ViewIds.rebate, "1000");
        type(screen, ViewIds.term, "");
        screen.findViewById(ViewIds.calculateButton).performClick();
        assertEquals(screen.getString(StringIds.invalidTerm), toast());
        assertEquals("", text(screen, ViewIds.totalFinanced));
    }

    @Test
    public void restoresInputsBoxesAndResults() {
        DealerActivity screen = enterDeal();
        check(screen, ViewIds.rebateTaxable, false);
        screen.findViewById(ViewIds.calculateButton).performClick();

        // A fresh activity shows the saved inputs, the unchecked rebate box and the same payment
        // text.
        DealerActivity again = open();
        assertEquals("4.5", text(again, ViewIds.interestRate));
        assertEquals("1500", text(again, ViewIds.loanPayoff));
        assertFalse(((CheckBox) again.findViewById(ViewIds.rebateTaxable)).isChecked());
        assertEquals(text(screen, ViewIds.monthlyPayment), text(again, ViewIds.monthlyPayment));
    }
}
