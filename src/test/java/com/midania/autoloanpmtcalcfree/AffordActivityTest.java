/*
 * Exercises AffordActivity under Robolectric. A budget is typed into the fields, the calculate
 * button is clicked, and formatted results are read back through the Screens helpers. The tests
 * cover the price with and without financed sales tax, the effect of the trade-in taxable box on
 * tax, error toasts for bad payments, and restoring inputs, boxes and results in a newly opened
 * screen.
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
public class AffordActivityTest {
    private static AffordActivity open() {
        return Robolectric.buildActivity(AffordActivity.class).setup().get();
    }

    /** Payment 400 at 6% for 60 months, sales tax 6, nothing else. */
    private static AffordActivity enterBudget() {
        AffordActivity screen = open();
        type(screen, ViewIds.editPayment, "400");
        type(screen, ViewIds.editInterest, "6");
        type(screen, ViewIds.editTerm, "60");
        type(screen, ViewIds.editSalesTax, "6");
        // Every other amount is 0, so the results depend only on payment, rate, term and tax.
        for (int id : new int[] {ViewIds.editTradeIn, ViewIds.editDownPayment, ViewIds.editDealerFees, ViewIds.editMisc,
                ViewIds.editLoanPayoff}) {
            type(screen, id, "0");
        }
        return screen;
    }

    private static void calculate(AffordActivity screen) {
        screen.findViewById(ViewIds.buttonCalculate).performClick();
    }

    @Test
    public void calculatesThePriceWithAndWithoutFinancedTax() {
        AffordActivity screen = enterBudget();
        calculate(screen);
        // Worked: 400 a month for 60 months at 0.5% a month has a present value of 20,690.22.
        // Paying 60 × 400 = 24,000 then leaves 3,309.78 as interest.
        assertEquals("$20,690.22", text(screen, ViewIds.editTotalFinanced));
        // With tax financed, the price is financed ÷ 1.06: 20,690.22 / 1.06 = 19,519.08, and tax
        // is the 1,171.14 difference.
        assertEquals("$19,519.08", text(screen, ViewIds.editPrice));
        assertEquals("$1,171.14", text(screen, ViewIds.editTotalSalesTax));
        assertEquals("$24,000.00", text(screen, ViewIds.editTotalPayments));
        assertEquals("$3,309.78", text(screen, ViewIds.editTotalInterest));
        // A calculation also logs an analytics event and stores the starting balance in Sched_Data
        // for the schedule screen.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(e -> e.msg.startsWith("Calc_Aff_Price")));
        assertEquals("Starting Loan Balance: $20,690.22",
                screen.getSharedPreferences("Sched_Data", Context.MODE_PRIVATE).getString("Sched_BalStart", ""));

        // With the box unchecked, the whole financed sum becomes the price.
        check(screen, ViewIds.checkFinanceSalesTax, false);
        calculate(screen);
        assertEquals("$20,690.22", text(screen, ViewIds.editPrice));
    }

    @Test
    public void taxesTheTradeInOnlyWhenItIsNotTaxable() {
        AffordActivity screen = enterBudget();
        check(screen, ViewIds.checkFinanceSalesTax, false);
        type(screen, ViewIds.editTradeIn, "2000");
        calculate(screen);
        // The price is 20,690.22 + 2,000 trade-in = 22,690.22. With the trade-in box checked, tax
        // is 6% of 20,690.22 = 1,241.41. Unchecked, tax is 6% of 22,690.22 = 1,361.41.
        assertEquals("$22,690.22", text(screen, ViewIds.editPrice));
        assertEquals("$1,241.41", text(screen, ViewIds.editTotalSalesTax));

        check(screen, ViewIds.checkTradeInTaxable, false);
        calculate(screen);
        assertEquals("$1,361.41", text(screen, ViewIds.editTotalSalesTax));
    }

    @Test
    public void rejectsBadPayments() {
        AffordActivity screen = enterBudget();
        // A zero payment and a non-numeric one give different messages, and neither fills a result
        // field.
        type(screen, ViewIds.editPayment, "0");
        calculate(screen);
        assertEquals(screen.getString(StringIds.errPaymentZero), toast());
        assertEquals("", text(screen, ViewIds.editPrice));

        type(screen, ViewIds.editPayment, "x");
        calculate(screen);
        assertEquals(screen.getString(StringIds.errPayment), toast());
        assertEquals("", text(screen, ViewIds.editTotalFinanced));
    }

    @Test
    public void restoresInputsBoxesAndResults() {
        AffordActivity screen = enterBudget();
        check(screen, ViewIds.checkTradeInTaxable, false);
        calculate(screen);

        // A fresh activity shows what the first one saved, including the unchecked box and the
        // computed price.
        AffordActivity again = open();
        assertEquals("400", text(again, ViewIds.editPayment));
        assertFalse(((CheckBox) again.findViewById(ViewIds.checkTradeInTaxable)).isChecked());
        assertEquals("$19,519.08", text(again, ViewIds.editPrice));
    }
}
