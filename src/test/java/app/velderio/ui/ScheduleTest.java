/*
 * Checks BaseActivity.computeSchedule on the individual-loan screen. It fills four column strings,
 * one CRLF-terminated row per period, and the last row pays only what remains.
 */
package app.velderio.ui;

import static org.junit.Assert.assertEquals;

import com.midania.autoloanpmtcalcfree.IndividualActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @Test
    public void lastRowTakesTheRoundingRemainder() {
        BaseActivity screen = Robolectric.buildActivity(IndividualActivity.class).setup().get();
        // 300 at no interest, paid 100.01 a month: the third payment is 0.03 smaller.
        screen.computeSchedule(300, 0, 0, 100.01, 3, 0, "0");
        assertEquals("1\r\n2\r\n3\r\n", screen.periodColumn);
        assertEquals("$100.01\r\n$100.01\r\n$99.98\r\n", screen.principalColumn);
        assertEquals("$0.00\r\n$0.00\r\n$0.00\r\n", screen.interestColumn);
        // Worked: 300 − 100.01 = 199.99, minus 100.01 = 99.98, and the third row pays that 99.98,
        // leaving 0.00.
        assertEquals("$199.99\r\n$99.98\r\n$0.00\r\n", screen.balanceColumn);
    }
}
