package com.midania.autoloanpmtcalcfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.LayoutIds;
import app.velderio.ui.StringIds;
import app.velderio.ui.ViewIds;

// Individual Payment Calculator - computes monthly, bi-weekly and weekly payments for a single car loan
public class IndividualActivity extends BaseActivity {

    /* === LIVE VARIABLES === */

    // The layout components we populate
    private EditText carView, priceView, downPaymentView, salesTaxRateView, interestRateView, termView;
    private EditText monthlyPaymentView, biWeeklyPaymentView, weeklyPaymentView;
    private EditText totalFinancedView, totalSalesTaxView, totalInterestView, totalPaymentsView;

    // All our "official" values, as computed via the parseInputs() method when we want to perform a calculation
    private double price, downPayment, salesTaxRate, annualRate, monthlyRate;
    private int termMonths, termYears, termAsEntered;
    private String interestRateText;
    private int biWeeklyPeriods, weeklyPeriods;

    // Our saved inputs in shared preferences (loaded on create, saved on stop and after each calculation)
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // Any extra values we need to do our calculations
    private double monthlyPayment;
    private double biWeeklyPayment, weeklyPayment;
    private double totalSalesTax, totalPayments, totalInterest;
    private double biWeeklyRate, weeklyRate;


    // Firebase analytics instance
    private FirebaseAnalytics analytics;


    /* === HELPER METHODS === */

    // Bi-weekly payment for the given loan amount and term in months, or 0 if it can't be computed
    private double computeBiWeeklyPayment(double loanAmount, int months) {
        try {
            // This sets the biWeeklyRate and biWeeklyPeriods fields as a side effect, so later
            // reads of those fields see the values from this call.
            biWeeklyRate = annualRate / 26.0;
            // Bi-weekly count is truncated, so 60 months gives 130 periods, but 61 months gives
            // 132.16 and becomes 132.
            biWeeklyPeriods = (int) (months / 12.0 * 26.0);
            if (biWeeklyRate > 0.0) {
                // Standard annuity formula on a per-period rate of annualRate/26. annualRate is
                // already a fraction, so 6% entered is 0.06.
                biWeeklyPayment = loanAmount * (biWeeklyRate / (1.0 - 1.0 / Math.pow(biWeeklyRate + 1.0, biWeeklyPeriods)));
            } else {
                biWeeklyPayment = loanAmount / biWeeklyPeriods;
            }
            return biWeeklyPayment;
        } catch (Exception e) {
            return 0.0;
        }
    }

    // Weekly payment for the given loan amount and term in months, or 0 if it can't be computed
    private double computeWeeklyPayment(double loanAmount, int months) {
        try {
            // This sets the weeklyRate and weeklyPeriods fields as a side effect of the call.
            weeklyRate = annualRate / 52.0;
            // Weekly count is truncated the same way, so 60 months gives 260 periods and 61 months
            // gives 264.33, which becomes 264.
            weeklyPeriods = (int) (months / 12.0 * 52.0);
            if (weeklyRate > 0.0) {
                // Same annuity formula with 52 periods per year.
                weeklyPayment = loanAmount * (weeklyRate / (1.0 - 1.0 / Math.pow(weeklyRate + 1.0, weeklyPeriods)));
            } else {
                weeklyPayment = loanAmount / weeklyPeriods;
            }
            return weeklyPayment;
        } catch (Exception e) {
            return 0.0;
        }
    }

    // either compute the payments, or clear the results if the inputs are not valid
    private void calculatePayment() {

        // verify we have sane input values before we attempt anything on them
        if (parseInputs() && validateInputs()) {
            // the amount of the sales tax, and the monthly interest rate
            totalSalesTax = salesTaxRate * price;
            // annualRate was divided by 100 in parseInputs, so 6 entered becomes 0.06 and then
            // 0.005 per month.
            monthlyRate = annualRate / 12.0;

            // Sales tax is shown separately and is not added to the amount financed.
            double loanAmount = price - downPayment;

            if (monthlyRate > 0.0) {
                // Amortized payment, for example 20000 financed at 6% over 60 months: the rate is
                // 0.005, 1.005^60 ≈ 1.34885, and the payment is 0.005 / (1 - 0.74137) * 20000 ≈
                // 386.66.
                monthlyPayment = monthlyRate / (1.0 - 1.0 / Math.pow(monthlyRate + 1.0, termMonths)) * loanAmount;
            } else {
                // if interest rate is zero, then divide the balance evenly for the term
                monthlyPayment = loanAmount / termMonths;
            }

            // The bi-weekly and weekly payments are computed from the unrounded inputs and rounded
            // only for display. A zero return means the computation failed.
            double biWeekly = computeBiWeeklyPayment(loanAmount, termMonths);
            double weekly = computeWeeklyPayment(loanAmount, termMonths);

            // restate to the proper cents
            monthlyPayment = Math.round(monthlyPayment * 100.0) / 100.0;

            // compute the total of payments, and the total interest, over the life of the loan
            totalPayments = termMonths * monthlyPayment;
            // This can only be as precise as the rounded monthly payment, so it may differ from
            // exact interest by a few cents.
            totalInterest = totalPayments - loanAmount;

            // and finally, set all values on the GUI where they belong
            monthlyPaymentView.setText(currencyFormat.format(monthlyPayment));

            // BiWeekly if it was computed, if not set it to empty and tell the user
            if (biWeekly > 0) {
                biWeeklyPaymentView.setText(currencyFormat.format(Math.round(biWeekly * 100.0) / 100.0));
            } else {
                biWeeklyPaymentView.setText("");
                showErrorToast(getResources().getString(StringIds.biweeklyUnavailable));
            }

            // Weekly if it was computed, if not show N/A and tell the user
            if (weekly > 0) {
                weeklyPaymentView.setText(currencyFormat.format(Math.round(weekly * 100.0) / 100.0));
            } else {
                weeklyPaymentView.setText("N/A");
                showErrorToast(getResources().getString(StringIds.weeklyUnavailable));
            }

            // always show our monetary totals for the loan
            totalFinancedView.setText(currencyFormat.format(loanAmount));
            totalSalesTaxView.setText(currencyFormat.format(totalSalesTax));
            totalInterestView.setText(currencyFormat.format(totalInterest));
            totalPaymentsView.setText(currencyFormat.format(totalPayments));

            // save our current inputs so it can be loaded the next time the user opens the app
            saveInputs();

            // save the schedule too, so it can be viewed
            computeSchedule(loanAmount, monthlyRate, annualRate, monthlyPayment, termAsEntered, termYears, interestRateText);
            saveSchedule();

            // move away from the input fields so the results can be easily seen
            termView.requestFocus();

            // make sure we exit with the flag set telling us we are current
            needsRecalc = false;
            scheduleStale = false;

            // log this event to firebase
            Bundle params = new Bundle();
            params.putDouble("Payment", monthlyPayment);
            analytics.logEvent("Calc_Indiv_Pmt", params);
        } else {

            // we are not current until the user does a valid calculation
            needsRecalc = true;

            monthlyPaymentView.setText("");
            biWeeklyPaymentView.setText("");
            weeklyPaymentView.setText("");
            totalFinancedView.setText("");
            totalSalesTaxView.setText("");
            totalInterestView.setText("");
            totalPaymentsView.setText("");
        }
    }


    // Loads anything saved to shared prefs from the last time we ran, and populates the fields appropriately.
    private void loadSavedInputs() {

        // car Ind activity only
        carView.setText(prefs.getString("Car", ""));

        // default entries when nothing is yet saved
        priceView.setText(prefs.getString("Price", getResources().getString(StringIds.defaultPrice)));
        downPaymentView.setText(prefs.getString("Down Payment", getResources().getString(StringIds.defaultDownPayment)));
        salesTaxRateView.setText(prefs.getString("Sales Tax Rate", getResources().getString(StringIds.defaultSalesTaxRate)));
        interestRateView.setText(prefs.getString("Interest Rate", getResources().getString(StringIds.defaultInterestRate)));
        termView.setText(prefs.getString("Term", getResources().getString(StringIds.defaultTerm)));

        // empty for results, they'll get populated when we compute values
        monthlyPaymentView.setText(prefs.getString("Monthly Payment", ""));
        biWeeklyPaymentView.setText(prefs.getString("BiWeekly Payment", ""));
        weeklyPaymentView.setText(prefs.getString("Weekly Payment", ""));
        totalFinancedView.setText(prefs.getString("Total Financed", ""));
        totalSalesTaxView.setText(prefs.getString("Total Sales Tax", ""));
        totalInterestView.setText(prefs.getString("Total Interest", ""));
        totalPaymentsView.setText(prefs.getString("Total Payments", ""));

    }

    // Loads the ads for this screen
    private void initAds() {
        setupAds(this);
    }


    // Saves all current screen values to shared Prefs, so it can be loaded on next run.
    private void saveInputs() {
        // apply() writes asynchronously, so this does not block the UI thread when called from
        // onStop.
        prefsEditor = prefs.edit();

        // car brand and model text - Individual Payment Calculator only
        prefsEditor.putString("Car", carView.getText().toString());

        // common items
        prefsEditor.putString("Price", priceView.getText().toString());
        prefsEditor.putString("Down Payment", downPaymentView.getText().toString());
        prefsEditor.putString("Sales Tax Rate", salesTaxRateView.getText().toString());
        prefsEditor.putString("Interest Rate", interestRateView.getText().toString());
        prefsEditor.putString("Term", termView.getText().toString());
        prefsEditor.putString("Monthly Payment", monthlyPaymentView.getText().toString());
        prefsEditor.putString("BiWeekly Payment", biWeeklyPaymentView.getText().toString());
        prefsEditor.putString("Weekly Payment", weeklyPaymentView.getText().toString());
        prefsEditor.putString("Total Financed", totalFinancedView.getText().toString());
        prefsEditor.putString("Total Sales Tax", totalSalesTaxView.getText().toString());
        prefsEditor.putString("Total Interest", totalInterestView.getText().toString());
        prefsEditor.putString("Total Payments", totalPaymentsView.getText().toString());

        prefsEditor.apply();
    }


    /* === PRIVATE METHODS === */

    // Button event handler - clear all data, and the fields
    private void onClearClick(final View view) {
        clearFields();
    }


    // Button event handler - do the calculation
    private void onCalculateClick(final View view) {
        runCalculation();
    }


    // Button event handler - shows the schedule screen
    private void onScheduleClick(final View view) {
        showSchedule();
    }

    // Individual Payment Calculator only
    private void onMarketClick(final View view) {
        openMarketListing();
    }


    // focus changed on an input field - the results must be recalculated
    private void onPriceFocusChange(View view, boolean hasFocus) {
        // This fires on both gaining and losing focus, so tabbing through a field marks the
        // results stale even without an edit.
        needsRecalc = true;
    }

    private void onDownFocusChange(View view, boolean hasFocus) {
        needsRecalc = true;
    }

    private void onTaxFocusChange(View view, boolean hasFocus) {
        needsRecalc = true;
    }

    private void onInterestFocusChange(View view, boolean hasFocus) {
        needsRecalc = true;
    }

    private void onTermFocusChange(View view, boolean hasFocus) {
        needsRecalc = true;
    }

    // Ensure our internal calculation data is valid
    public boolean validateInputs() {
        String message;

        // Down payment is subtracted from the pre-tax price, the same amount used for the payment.
        double loanAmount = price - downPayment;

        // sanity checks on the data we parsed from the user
        if (price == 0) {
            message = getResources().getString(StringIds.noPriceMessage);
        } else if (annualRate > Double.parseDouble(getResources().getString(StringIds.maxInterestRate)) / 100) {
            message = getResources().getString(StringIds.interestRateTooHighPrefix) + " " + getResources().getString(StringIds.maxInterestRate) + "%.";
        } else if (salesTaxRate > Double.parseDouble(getResources().getString(StringIds.maxSalesTaxRate)) / 100) {
            message = getResources().getString(StringIds.salesTaxRateTooHighPrefix) + " " + getResources().getString(StringIds.maxSalesTaxRate) + "%.";
        } else if (termMonths > Integer.parseInt(getResources().getString(StringIds.maxTermYears))) {
            message = getResources().getString(StringIds.termTooLongPrefix) + " " + getResources().getString(StringIds.maxTermYears) + ".";
        } else if (termMonths < Integer.parseInt(getResources().getString(StringIds.minTermMonths))) {
            message = getResources().getString(StringIds.termTooShortPrefix) + " " + getResources().getString(StringIds.minTermMonths) + ".";
        } else if (loanAmount < Double.parseDouble(getResources().getString(StringIds.minLoanAmount))) {
            message = getResources().getString(StringIds.loanAmountTooSmallPrefix) + " " + getResources().getString(StringIds.minLoanAmount) + getResources().getString(StringIds.loanAmountTooSmallSuffix);
        } else {
            // success - we got all our values for our calculations sanely
            return true;
        }

        // if we made it to here, we have an error that we must display
        showErrorToast(message);

        // no go
        return false;
    }


    // Pull all of the current input values to our internal calculation data elements.
    // If we get a formatting exception, show an error identifying it.
    public boolean parseInputs() {
        // Every field is tried even after a failure, so each bad field shows its own error. A
        // field that fails keeps its value from the last parse.
        boolean retVal = true;

        try {
            price = Double.parseDouble(priceView.getText().toString());
        } catch (NumberFormatException e) {
            retVal = false;

            // give them an error message about the syntax they entered
            showErrorToast(getResources().getString(StringIds.invalidPriceMessage));
        }

        try {
            annualRate = Double.parseDouble(interestRateView.getText().toString()) / 100;
            // The text is stored only after the parse succeeds, so it always matches annualRate.
            interestRateText = interestRateView.getText().toString(); // kept as entered, for the schedule
        } catch (NumberFormatException e) {
            retVal = false;

            // give them an error message about the syntax they entered
            showErrorToast(getResources().getString(StringIds.invalidInterestMessage));
        }

        // no error messages for downpayment or sales tax rate - an invalid entry is replaced by the default amount
        try {
            salesTaxRate = Double.parseDouble(salesTaxRateView.getText().toString()) / 100;
        } catch (NumberFormatException e) {
            salesTaxRateView.setText(defaultBalanceText);
            salesTaxRate = zeroValue;
        }

        try {
            downPayment = Double.parseDouble(downPaymentView.getText().toString());
        } catch (NumberFormatException e) {
            downPaymentView.setText(defaultBalanceText);
            downPayment = zeroValue;
        }

        // parse the term in months, plus the original term entered and the years equivalent
        try {
            termMonths = Integer.parseInt(termView.getText().toString());
            // termYears uses integer division, so 30 months gives 2.
            termAsEntered = termMonths;
            termYears = termMonths/12;
        } catch (NumberFormatException e) {
            retVal = false;

            // give them an error message about the syntax they entered
            showErrorToast(getResources().getString(StringIds.invalidTermMessage));
        }

        return retVal;
    }


    // Open up the Google Play Marketplace to the full paid edition of this app - Individual Payment Calculator only
    public void openMarketListing() {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse("market://details?id=com.midania.autoloanpmtcalcfull"));
        startActivity(marketIntent);
    }


    // Resets all the GUI fields.
    public void clearFields() {

        // car brand and model
        carView.setText("");


        // result amount areas
        monthlyPaymentView.setText("");
        biWeeklyPaymentView.setText("");
        weeklyPaymentView.setText("");
        totalFinancedView.setText("");
        totalSalesTaxView.setText("");

        priceView.setText("");
        downPaymentView.setText("");
        salesTaxRateView.setText("");
        interestRateView.setText("");
        termView.setText("");

        totalFinancedView.setText("");
        totalSalesTaxView.setText("");

        totalInterestView.setText("");
        totalPaymentsView.setText("");

        // This leaves the cursor in the first input, ready for new entry.
        priceView.requestFocus();
    }


    // Shows the schedule, recalculating first if the inputs have changed
    public void showSchedule() {

        // if the calculate button hasn't yet been hit, tell the user instead
        try {
            // An empty financed total or "$0.00" counts as never calculated. This compares the
            // formatted text, so it depends on the currency format.
            if (totalFinancedView.getText().toString().isEmpty() || totalFinancedView.getText().toString().equalsIgnoreCase("$0.00")) {
                showErrorToast("Press the Calculate Loan Payment button first");
            } else {

                // move the focus through the inputs so any active entry is finished
                interestRateView.requestFocus();
                termView.requestFocus();

                // if the input fields have changed since last valid calculation
                if (needsRecalc) {

                    // verify and recalculate, and show any errors
                    calculatePayment();
                }

                // only show the schedule if the calculation is current
                if (!needsRecalc) {
                    Intent intent = new Intent(this, SchedActivity.class);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            showErrorToast("Error: Cannot Show the Payment Schedule");
        }
    }


    // Looks up the input and result fields from the layout.
    public void bindViews() {

        // car brand and model for Individual Only
        carView = findViewById(ViewIds.carInput);

        priceView = findViewById(ViewIds.priceInput);
        downPaymentView = findViewById(ViewIds.downPaymentInput);
        salesTaxRateView = findViewById(ViewIds.salesTaxRateInput);
        interestRateView = findViewById(ViewIds.interestRateInput);
        termView = findViewById(ViewIds.termInput);

        monthlyPaymentView = findViewById(ViewIds.monthlyPaymentInput);
        biWeeklyPaymentView = findViewById(ViewIds.biWeeklyPaymentInput);
        weeklyPaymentView = findViewById(ViewIds.weeklyPaymentInput);

        // and the totals
        totalFinancedView = findViewById(ViewIds.totalFinancedInput);
        totalSalesTaxView = findViewById(ViewIds.totalSalesTaxInput);
        totalInterestView = findViewById(ViewIds.totalInterestInput);
        totalPaymentsView = findViewById(ViewIds.totalPaymentsInput);
    }

    // Converts the inputs to "official" values, performs the calculation and shows results on the GUI
    public void runCalculation() {
        // compute the payments
        calculatePayment();
    }

    // OnCheckBoxGenericClick - handle a generic event when a checkbox on the form is hit
    public void OnCheckBoxGenericClick(View view) {
        // do nothing
        return;
    }

    public void OnClickShowCarHelp(View view) {
        showErrorToast(getResources().getString(StringIds.carHelp));
    }

    public void OnClickShowPriceHelp(View view) {
        showErrorToast(getResources().getString(StringIds.priceHelp));
    }

    // OnClickTextDown - Gives the user info about downpayments.
    public void OnClickTextDown(View view) {
        showErrorToast(getResources().getString(StringIds.downPaymentHelp));
    }


    // OnClickTextInterest - Explains what an interest rate is.
    public void OnClickTextInterest(View view) {
        showErrorToast(getResources().getString(StringIds.interestHelp));
    }

    // OnClickTextPayment - monthly payment explanation.
    public void OnClickTextPayment(View view) {
        showErrorToast(getResources().getString(StringIds.paymentHelp));
    }

    // OnClickTextPmtBiWk - explanation of the bi-weekly payment
    public void OnClickTextPmtBiWk(View view) {
        showErrorToast(getResources().getString(StringIds.biWeeklyPaymentHelp));
    }

    // OnClickTextPmtWeek - explanation of the weekly payment
    public void OnClickTextPmtWeek(View view) {
        showErrorToast(getResources().getString(StringIds.weeklyPaymentHelp));
    }

    // OnClickTextTax - Explains what sales tax is.
    public void OnClickTextTax(View view) {
        showErrorToast(getResources().getString(StringIds.salesTaxHelp));
    }

    // OnClickTextTerm - the length of the loan.
    public void OnClickTextTerm(View view) {
        showErrorToast(getResources().getString(StringIds.termHelp));
    }

    // OnClickTextTotFin -  Explains what total financed amount is.
    public void OnClickTextTotFin(View view) {
        showErrorToast(getResources().getString(StringIds.totalFinancedHelp));
    }

    // OnClickTextTotInt - total interest paid over the life of the loan
    public void OnClickTextTotInt(View view) {
        showErrorToast(getResources().getString(StringIds.totalInterestHelp));
    }

    // OnClickTextTotPmt - Explains what the total of all payments is for the life of the loan.
    public void OnClickTextTotPmt(View view) {
        showErrorToast(getResources().getString(StringIds.totalPaymentsHelp));
    }

    // OnClickTextTotTax - total sales tax paid
    public void OnClickTextTotTax(View view) {
        showErrorToast(getResources().getString(StringIds.totalSalesTaxHelp));
    }

    /* === INHERITED METHODS === */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // call the base class setup routine
        super.onCreate(savedInstanceState);

        // tell it our main view xml file
        setContentView(LayoutIds.individual);

        // Firebase - instantiate one and save it
        analytics = FirebaseAnalytics.getInstance(this);

        // plug in our controls to our code - must do before we load saved values
        bindViews();

        // read any saved inputs that were saved last time the app was exited
        prefs = getSharedPreferences("CarPmtCalcPrefs_Ind", MODE_PRIVATE);
        // schedPrefs is the store that computeSchedule and saveSchedule fill for the schedule
        // screen.
        schedPrefs = getSharedPreferences("Sched_Data", MODE_PRIVATE);

        // then use the loaded values to populate the view components
        loadSavedInputs();

        // the default amount used for empty optional entries
        defaultBalanceText = getResources().getString(StringIds.zeroAmount);
        // The zero-amount resource must parse as a double, or onCreate throws.
        zeroValue = Double.parseDouble(defaultBalanceText);

        bindFocusListeners();
        bindButtonListeners();

        // Initialize mobile ads
        initAds();

        initialized = true;
    }

    // attaches the focus change handlers to the input fields
    private void bindFocusListeners() {

        // If a view lookup returned null, the listeners from that field onward are silently not
        // attached.
        try {
            priceView.setOnFocusChangeListener(this::onPriceFocusChange);
            downPaymentView.setOnFocusChangeListener(this::onDownFocusChange);
            salesTaxRateView.setOnFocusChangeListener(this::onTaxFocusChange);
            interestRateView.setOnFocusChangeListener(this::onInterestFocusChange);
            termView.setOnFocusChangeListener(this::onTermFocusChange);
        } catch (Exception e) {
            // ignore, the listeners are optional
        }
    }

    // attaches the click handlers to the buttons; a button missing from the layout is skipped
    private void bindButtonListeners() {

        // A missing button gives a NullPointerException, which is caught, so layouts without that
        // button still load.
        try {
            findViewById(ViewIds.clearButton).setOnClickListener(this::onClearClick);
        } catch (Exception e) {
            // no clear button on this form
        }

        try {
            findViewById(ViewIds.calculateButton).setOnClickListener(this::onCalculateClick);
        } catch (Exception e) {
            // no calculate button on this form
        }

        try {
            findViewById(ViewIds.scheduleButton).setOnClickListener(this::onScheduleClick);
        } catch (Exception e) {
            // no schedule button on this form
        }

        // Individual Payment Calculator only
        try {
            findViewById(ViewIds.marketButton).setOnClickListener(this::onMarketClick);
        } catch (Exception e) {
            // no market button on this form
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    // called when the activity is no longer visible
    @Override
    public void onStop() {
        super.onStop();

        initialized = true;

        // persist our values whenever we get halted
        saveInputs();
    }
}
