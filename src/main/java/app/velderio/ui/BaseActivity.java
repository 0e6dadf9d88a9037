/*
 * Abstract base for the app's screens, holding their shared form defaults and state, the
 * amortization schedule text, toast helpers and banner ad setup. computeSchedule fills the four
 * column strings and four summary lines from loan inputs; saveSchedule then writes those eight
 * strings to the Sched_Data preferences, so it stores empty or placeholder text if run before a
 * schedule is computed. The toast helpers inflate custom layouts and record the built toast in
 * currentToast, and setupAds needs a content view that contains the ad view.
 */
package app.velderio.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.text.NumberFormat;
import java.util.Arrays;

/**
 * Base activity holding the shared payment schedule fields, toast helpers and ad setup.
 */
public abstract class BaseActivity extends AppCompatActivity {
  /**
   * Reassigned on each saveSchedule call to the Sched_Data file and its editor.
   */
  protected SharedPreferences prefs;
  protected SharedPreferences.Editor prefsEditor;

  protected final String emptyText = "";
  /**
   * Row separator for every schedule column; each column also ends with one.
   */
  protected final String lineBreak = "\r\n";
  protected final String tabText = "\t";
  protected final String doubleTabText = tabText + tabText;

  protected String blankText = "";
  /**
   * currencyFormat takes its symbol from the device locale, not from this field.
   */
  protected String currencySymbol = "$";
  protected String noteText = "";
  protected String memoText = "";
  protected String captionText = "";
  protected String defaultRate = "0.0025";
  protected String extraText = emptyText;
  protected String labelText = emptyText;
  protected String headerText = emptyText;
  protected String footerText = emptyText;
  protected String defaultTermYears = "36";

  protected final int decimalPlaces = 2;
  /**
   * Formats with the default locale's currency rules, fixed when the activity object is built;
   * 1234.5 becomes $1,234.50 under a US locale.
   */
  protected final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

  /**
   * Placeholder until computeSchedule replaces it with the labelled starting balance.
   */
  protected String startingBalanceText = "$987,654.00";
  protected static String defaultBalanceText = "0.00";

  /**
   * Static fields are shared by every instance in the process and outlive any single activity's
   * recreation.
   */
  protected static Double zeroValue = 0.00;
  protected static int scheduleRows = 0;
  protected static int pendingCount = 0;
  protected String paymentText = emptyText;
  protected String termText = emptyText;
  protected String rateText = emptyText;

  /**
   * The last toast this screen built. Each toast helper replaces it.
   */
  protected Toast currentToast;
  private Toast errorToast;

  protected String balanceColumn = emptyText;
  protected String principalColumn = emptyText;
  protected String interestColumn = emptyText;
  protected String periodColumn = emptyText;


  protected AudioManager audioManager;

  private AdView adView;

  protected boolean useRounding = true;

  protected boolean useCompounding = false;

  protected static boolean autoSave = true;

  protected static boolean autoLoad = false;

  protected static int activityCount = 0;
  protected boolean leaseMode = false;
  protected boolean needsRecalc = false;
  protected boolean inputsChanged = false;
  protected boolean needsCalculation = false;
  protected boolean scheduleStale = false;
  protected boolean calledFromMenu = false;
  protected boolean initialized = false;
  protected boolean startupDone = false;
  protected boolean refreshNeeded = false;
  protected SharedPreferences schedPrefs;

  protected String defaultPrice = "25000";
  protected String defaultDownPayment = "5000";
  protected String defaultSalesTaxRate = "6";
  protected String minimumAmountText = "1000";


  /**
   * Builds an amortization table as four parallel CRLF-separated strings, one row per month, where
   * row n of each column describes month n. Only month_period_rate drives the interest; the other
   * inputs feed the summary lines. Any exception shows an error toast and leaves whatever the
   * fields held at that point.
   */
  protected void computeSchedule(double balance, double month_period_rate, double year_period_rate, double payment, int total_months, int total_years, String intRate) {
    double period_interest, period_balance;

    try {
      // Concatenate Schedule sheet cell data

      periodColumn = balanceColumn = principalColumn = interestColumn = paymentText = rateText = startingBalanceText = emptyText;
      StringBuilder sb_Nper = new StringBuilder(10);
      StringBuilder sb_Principal = new StringBuilder(20);
      StringBuilder sb_Int = new StringBuilder(20);
      StringBuilder sb_Bal = new StringBuilder(30);

      startingBalanceText = "Starting Loan Balance: " + currencyFormat.format(balance);
      paymentText = "Monthly Payment: " + currencyFormat.format(payment);
      rateText = "Interest rate: " + intRate + "%";
      termText = "Term: " + total_months + " mon / " + total_years + " yr";


      int loop_counter;

      periodColumn = "1";
      sb_Nper.append("1");

      // interest = amount * rate, rounded to cents
      period_interest = Math.round(balance * month_period_rate * 100);
      period_interest = period_interest / 100;

      sb_Int.append(currencyFormat.format(period_interest));

      // principal = payment - interest
      double period_principal = payment - period_interest;

      sb_Principal.append(currencyFormat.format(period_principal));

      // balance = amount - principal
      period_balance = balance - period_principal;

      sb_Bal.append(currencyFormat.format(period_balance));

      String formatted_interest = currencyFormat.format(period_interest);
      String formatted_principal = currencyFormat.format(period_principal);

      if ((formatted_interest.length() >= 8 || formatted_principal.length() >= 8) && formatted_interest.length() >= 8) {
        formatted_principal.length();
      }

      // Month 2 of that example: round(9856.67 * 0.005 * 100) = round(4928.335) = 4928, so
      // interest 49.28, principal 144.05, balance 9712.62. Only interest is rounded; principal and
      // balance carry full double precision.
      for (loop_counter = 2; loop_counter <= total_months; loop_counter++) {

        period_interest = Math.round(period_balance * month_period_rate * 100);
        period_interest = period_interest / 100;
        period_principal = payment - period_interest;
        period_balance = period_balance - period_principal;

        // fold any rounding remainder into the last payment
        if (loop_counter == total_months) {
          // On the last month any residue, positive or negative, moves into the principal so the
          // table ends at 0; a balance of -0.07 cuts the final principal by 0.07. With
          // total_months of 1 the loop never runs and month 1 keeps its raw balance.
          if (period_balance > 0 || period_balance < 0) {
            period_principal = period_principal + period_balance;
            period_balance = 0;
          }
        }
        formatted_interest = currencyFormat.format(period_interest);
        formatted_principal = currencyFormat.format(period_principal);
        String formatted_amt = currencyFormat.format(period_balance);

        sb_Nper.append(lineBreak);
        sb_Nper.append(loop_counter);
        sb_Principal.append(lineBreak);
        sb_Principal.append(formatted_principal);
        sb_Int.append(lineBreak);
        sb_Int.append(formatted_interest);
        sb_Bal.append(lineBreak);
        sb_Bal.append(formatted_amt);

        formatted_interest = currencyFormat.format(period_interest);
        formatted_principal = currencyFormat.format(period_principal);

        if ((formatted_interest.length() >= 8 || formatted_principal.length() >= 8) && formatted_interest.length() >= 8) {
          formatted_principal.length();
        }

      }

      // Each column gets a closing line break, so a 60-month table yields 60 rows in every column.
      periodColumn = sb_Nper.append(lineBreak).toString();
      principalColumn = sb_Principal.append(lineBreak).toString();
      interestColumn = sb_Int.append(lineBreak).toString();
      balanceColumn = sb_Bal.append(lineBreak).toString();

    } catch (Exception e) {
      showErrorToast("Cannot Create payment schedule data");
    }
  }

  protected void setupAds(Context context) {
    // Set before initialize and loadAd so the listed devices get test ads from the first request.
    MobileAds.setRequestConfiguration(new RequestConfiguration
            .Builder().setTestDeviceIds(Arrays.asList(
                    "74B736BBCCBE676AC49124F8A92DCAA0",
                    "1482DD0342E99D622D8B0F8E6DF68B7B",
                    "87D359EA72DB34BC7FE0D478EAA82289",
                    "D8AE38CC2552D7C671BB696791B7475A",
                    "9ADC79674F05CA4C4A7DB3F15CC14E71",
                    "76AC0FE58DC780D74F9D9A39894814D1",
                    "53EA38FACFB7EAA0BBEBD418B69CCFF5",
                    "FD442449A8DE6AA8D9B8947773663DED",
                    "FD442449A8DE6AA8D9B8947773663DED",
                    "81C4B81FA75372A553F4672FB8CDEDD3",
                    "3FAE5CE2713A3B3D208A99D4443DDF36",
                    "EAFDE9FDAF2DFD9080AC52F7BF64AE44",
                    "8D35031C744F834B842FC7A8A5E03EF0",
                    "3679434948673401815B71C4BA99F321",
                    "0CA3AA2F0029DDE7440F77BC8997FA5F",
                    "0781ED5A1EDAA7730D1A6781A907A9A3",
                    "3FCA66A2B3D087821D1D726920A2FD20",
                    "B3190400C1C025749CEC16571D3B0763"
            )).build());


    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(context, status-> onAdsInitialized(status));


    // Set up the banner ad view
    adView = findViewById(ViewIds.adViewId);
    // findViewById returns null unless the current content view has the adViewId view, and loadAd
    // would then throw; the request is sent without waiting for initialization to finish.
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  private static void onAdsInitialized(InitializationStatus status) {
  }

  protected void showErrorToast(String message) {
    LayoutInflater layoutInflater = getLayoutInflater();
    // findViewById searches this activity's content; when the container is not there the root is
    // null and inflate returns the new layout unattached, as setView needs. If it is found,
    // inflate attaches the layout to it and returns the container instead.
    View layoutView = layoutInflater.inflate(LayoutIds.errorToastLayoutId, findViewById(ViewIds.errorToastContainerId));
    TextView messageView = layoutView.findViewById(ViewIds.messageTextId);
    messageView.setText(message);

    currentToast = new Toast(getApplicationContext());

    currentToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    currentToast.setDuration(Toast.LENGTH_LONG);
    currentToast.setView(layoutView);

    currentToast.show();
  }

  /**
   * Same build as showErrorToast but without show(), so the caller decides when and how often to
   * display it.
   */
  protected Toast makeErrorToast(String message) {
    LayoutInflater layoutInflater = getLayoutInflater();
    View layoutView = layoutInflater.inflate(LayoutIds.errorToastLayoutId, findViewById(ViewIds.errorToastContainerId));
    TextView messageView = layoutView.findViewById(ViewIds.messageTextId);
    messageView.setText(message);

    currentToast = new Toast(getApplicationContext());

    currentToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    currentToast.setDuration(Toast.LENGTH_LONG);
    currentToast.setView(layoutView);

    return currentToast;
  }

  protected void showSuccessToast(String message) {
    LayoutInflater layoutInflater = getLayoutInflater();
    View layoutView = layoutInflater.inflate(LayoutIds.successToastLayoutId, findViewById(ViewIds.successToastContainerId));
    // Both toast layouts are searched with the same text id, so the success layout must contain it
    // too.
    TextView messageView = layoutView.findViewById(ViewIds.messageTextId);
    messageView.setText(message);

    currentToast = new Toast(getApplicationContext());

    currentToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    currentToast.setDuration(Toast.LENGTH_LONG);
    currentToast.setView(layoutView);

    currentToast.show();
  }

  /**
   * timeDelay is in milliseconds. The timer re-shows the toast once a second and cancels it at the
   * end, so saveSchedule's 5000 keeps the message up about five seconds.
   */
  protected void showTimedToast(int timeDelay, String message, boolean condition) {
    try {
    // Each timer keeps its own toast, so a newer call does not change what an older timer shows
    // and cancels.
    errorToast = makeErrorToast(message);
    final Toast toast = errorToast;
      // keep re-showing the toast every second until the delay runs out
      CountDownTimer countDownTimer = new CountDownTimer(timeDelay, 1000) {
      @Override
      public void onTick(long l) {
        toast.show();
      }

      @Override
      public void onFinish() {
        toast.cancel();
      }
    };

    errorToast.show();

    countDownTimer.start();

    } catch (Exception e) {
    }
  }

  /**
   * Writes the eight schedule strings under fixed Sched_ keys in the private Sched_Data file; a
   * reader must use the same file name and keys. apply updates the in-memory copy at once and
   * writes to disk in the background.
   */
  protected void saveSchedule() {
    try {
      prefs = getSharedPreferences("Sched_Data", Context.MODE_PRIVATE);
      prefsEditor = prefs.edit();
      prefsEditor.putString("Sched_BalStart", startingBalanceText);
      prefsEditor.putString("Sched_Pmt", paymentText);
      prefsEditor.putString("Sched_IntRate", rateText);
      prefsEditor.putString("Sched_Total_Periods", termText);
      prefsEditor.putString("Sched_NumPeriods", periodColumn);
      prefsEditor.putString("Sched_Principal", principalColumn);
      prefsEditor.putString("Sched_Interest", interestColumn);
      prefsEditor.putString("Sched_Balance", balanceColumn);
      prefsEditor.apply();
    } catch (Exception e) {
      showTimedToast(5000, "Cannot SAVE payment schedule data", true);
    }
  }


}
