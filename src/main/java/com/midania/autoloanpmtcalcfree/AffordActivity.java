/*
 * Works back from a monthly payment to the highest car price that payment supports, and shows the
 * amount financed, sales tax, interest and total payments. calculate runs readInputs, then
 * validateLimits, then reverses the loan formula and the tax, trade-in and fee adjustments, writes
 * the results, saves every box and passes the financed amount to computeSchedule. The inherited
 * needsCalculation flag ties these steps together: focus changes set it, a successful calculate
 * clears it, and showSchedule opens SchedActivity only when it is clear. onCreate must run
 * findViews and open prefs before loadPrefs touches the boxes.
 */
package com.midania.autoloanpmtcalcfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.ViewIds;
import app.velderio.ui.LayoutIds;
import app.velderio.ui.StringIds;

public class AffordActivity extends BaseActivity {
    private FirebaseAnalytics firebaseAnalytics;

    // Views
    private EditText edtCar; // Car
    private EditText edtPrice; // Price
    private EditText edtPayment; // Payment
    private EditText edtTradeIn; // Trade-In
    private EditText edtDownPayment; // Down Payment
    private EditText edtInterest; // Interest Rate
    private EditText edtSalesTax; // Sales Tax Rate
    private EditText edtTerm; // Term
    private EditText edtMisc; // Misc
    private EditText edtDealerFees; // Dealer Fees
    private EditText edtLoanPayoff; // Loan Payoff
    private EditText edtTotalFinanced; // Total Financed
    private EditText edtTotalSalesTax; // Total Sales Tax
    private EditText edtTotalInterest; // Total Interest
    private EditText edtTotalPayments; // Total Payments
    private CheckBox chkTradeInTaxable; // Trade-In Taxable
    private CheckBox chkFinanceSalesTax; // Finance Sales Tax

    // Input
    private int months; // Months
    private double interestRate; // Interest Rate, decimal
    /**
     * Per-month rate, set in calculate as interestRate divided by 12, and passed to
     * computeSchedule.
     */
    private double monthlyRate; // Monthly Interest
    private double salesTaxRate; // Sales Tax Rate, decimal
    private double tradeIn; // Trade-In
    private double downPayment; // Down Payment
    private double dealerFees; // Dealer Fees
    private double payment; // Payment
    private double misc; // Misc
    private double loanPayoff; // Loan Payoff
    /**
     * Interest text exactly as entered, kept beside the parsed decimal so that computeSchedule
     * receives it; it is updated only when the text parses.
     */
    private String interestRateText; // Interest Rate String

    // Output
    private double totalSalesTax;  // Total Sales Tax
    private double totalPayments;  // Total Payments
    private double totalInterest;  // Interest
    /**
     * The affordable price that calculate produces. getTaxableAmount reads it, so it must be set
     * before sales tax is computed.
     */
    private double price;  // Price
    private int totalMonths; // Total Months
    /**
     * Whole years of the term, from integer division; for example, a 30-month term gives 2.
     */
    private int totalYears; // Total Years

    // Taxable values
    private boolean tradeInTaxable; // Trade-In Taxable
    /**
     * Chooses the price formula in calculate. When true, the tax is part of the financed amount
     * and is divided back out.
     */
    private boolean financeSalesTax; // Finance Sales Tax

    // Activity Preferences
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh prefs.edit() on every savePrefs call.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Sanity checks user inputs. Returns true if ok, false if error
     *
     */
     public boolean readInputs() {
         // Payment, interest rate and term are required: a parse failure shows a toast and makes
         // the result false. Every other amount falls back to defaultBalanceText in its box and to
         // zeroValue in its field, so a blank box takes the default without an error. Parsing
         // continues after a failure, so one call can show several toasts.
         boolean bVal = false;
         boolean parsedOk;
     
         try {
             payment = Double.parseDouble(edtPayment.getText().toString());
             parsedOk = true;
         } catch (NumberFormatException e) {
             showErrorToast(getResources().getString(StringIds.errPayment)); //ERROR MESSAGE
             parsedOk = false;
         }
     
         try {
             tradeIn = Double.parseDouble(edtTradeIn.getText().toString());
         } catch (NumberFormatException e) {
             edtTradeIn.setText(defaultBalanceText); //DEFAULT
             tradeIn = zeroValue; //DEFAULT
         }
     
         try {
             // Percent text becomes a decimal; for example, "6" gives 0.06. On failure
             // interestRate keeps its old value, but the false result stops calculate before that
             // value is used.
             interestRate = Double.parseDouble(edtInterest.getText().toString())/100;
             interestRateText = edtInterest.getText().toString();
         } catch (NumberFormatException e) {
             showErrorToast(getResources().getString(StringIds.errInterest)); //ERROR MESSAGE
             parsedOk = false;
         }

         try {
             salesTaxRate = Double.parseDouble(edtSalesTax.getText().toString())/100;
         } catch (NumberFormatException e) {
             edtSalesTax.setText(defaultBalanceText); //DEFAULT
             salesTaxRate = zeroValue; //DEFAULT
         }
     
         try {
             downPayment = Double.parseDouble(edtDownPayment.getText().toString());
         } catch (NumberFormatException e) {
             edtDownPayment.setText(defaultBalanceText); //DEFAULT
             downPayment = zeroValue; //DEFAULT
         }
     
         try {
             dealerFees = Double.parseDouble(edtDealerFees.getText().toString());
         } catch (NumberFormatException e) {
             edtDealerFees.setText(defaultBalanceText); //DEFAULT
             dealerFees = zeroValue; //DEFAULT
         }
     
         try {
             misc = Double.parseDouble(edtMisc.getText().toString());
         } catch (NumberFormatException e) {
             edtMisc.setText(defaultBalanceText); //DEFAULT
             misc = zeroValue; //DEFAULT
         }
     
         try {
             loanPayoff = Double.parseDouble(edtLoanPayoff.getText().toString());
         } catch (NumberFormatException e) {
             edtLoanPayoff.setText(defaultBalanceText); //DEFAULT
             loanPayoff = zeroValue; //DEFAULT
         }
     
         try {
             // Integer.parseInt rejects a term such as "36.5", which is then handled as a missing
             // term. bVal takes parsedOk only here, so a bad term forces false even when the other
             // required fields parsed.
             int m = Integer.parseInt(edtTerm.getText().toString());
             months = m;
             totalMonths = m;
             totalYears = m / 12;
             bVal = parsedOk;
         } catch (NumberFormatException e) {
             showErrorToast(getResources().getString(StringIds.errTerm));
         }
     
         // The checkbox states are read whatever the parse outcome was.
         tradeInTaxable = chkTradeInTaxable.isChecked();
         financeSalesTax = chkFinanceSalesTax.isChecked();
     
     
         return bVal;
     }

     /** Runs the 'Clear' button click */
     private void onClearClick(View v) {
         clearData();
     }

    public void OnCheckBoxGenericClick(View v) {
    }

    /**
     * Each of these help handlers shows a resource string through the same toast used for errors.
     */
    public void OnClickShowPriceHelp(View v) {
        showErrorToast(getResources().getString(StringIds.helpPrice));
    }

    public void OnClickShowCarHelp(View v) {
        showErrorToast(getResources().getString(StringIds.helpCar));
    }

    public void OnClickTextDown(View v) {
        showErrorToast(getResources().getString(StringIds.helpDownPayment));
    }

    // Checks the inputs against the allowed limits; shows an error and returns false if one is out of range
    public boolean validateLimits() {
        // The rules are checked in this order, so only the first failing rule's message is shown.
        // The limits come from string resources parsed on every call, and the percent limits are
        // divided by 100 to match the decimal rates; for example, a maxApr of "30" caps
        // interestRate at 0.30. readInputs must run first.
        String sErr = "";
        boolean valid = false;

        if (payment == 0) {
            sErr = getResources().getString(StringIds.errPaymentZero);
        } else if (interestRate > (Double.parseDouble(getResources().getString(StringIds.maxApr)) / 100))
            sErr = getResources().getString(StringIds.errMaxApr) + " " + getResources().getString(StringIds.maxApr) + "%.";   //MAX APR
        else if (salesTaxRate > (Double.parseDouble(getResources().getString(StringIds.maxSalesTax)) / 100))
            sErr = getResources().getString(StringIds.errMaxSalesTax) + " " + getResources().getString(StringIds.maxSalesTax) + "%.";   //MAX SALES
        else if (months > (Integer.parseInt(getResources().getString(StringIds.maxTerm))))
            sErr = getResources().getString(StringIds.errMaxTerm) + " " + getResources().getString(StringIds.maxTerm) + ".";          //MAX TERM
        else if (months < (Integer.parseInt(getResources().getString(StringIds.minTerm))))
            sErr = getResources().getString(StringIds.errMinTerm) + " " + getResources().getString(StringIds.minTerm) + ".";   //MIN TERM
        else valid = true;

        if (!valid) showErrorToast(sErr);

        return valid;
    }

    /**
     * Depends on price having been set by calculate. When tradeInTaxable is true, the trade-in is
     * subtracted before tax; for example, price 20000, trade-in 5000 and misc 500 give 15500,
     * while the same inputs with the flag false give 20500.
     */
    public double getTaxableAmount() {
        double taxableAmount;
        //#########################
        //TAXABLE TRADE-IN
        if (tradeInTaxable == true) taxableAmount = price - tradeIn + misc;
        else taxableAmount = price + misc;
        //#########################
        return taxableAmount;
    }

    /* Calculates the affordable price from the monthly payment */
     private void calculate() {
         // On bad input or a broken limit, the results are blanked and needsCalculation is set, so
         // showSchedule will not open a schedule built from old numbers.
         if (!readInputs() || !validateLimits()) {
             needsCalculation = true;
             edtPrice.setText("");
             edtTotalFinanced.setText("");
             edtTotalSalesTax.setText("");
             edtTotalInterest.setText("");
             edtTotalPayments.setText("");
             return;
         }
     
         double grandTotal = 0;
     
         monthlyRate = interestRate / 12; //MONTHLY = ANNUAL / 12
     
         double priceBase = 0;
         // The zero-rate branch avoids dividing by monthlyRate. At a 0% rate the annuity reduces
         // to payment times months; for example, 300 a month over 60 months finances 18000.
         if (monthlyRate > 0) {
             //PRICE BASE = PAYMENT * ((1-(1+LOAN INT/12)^-MONTHS))/(LOAN INT/12)
             double mi = Math.pow(monthlyRate + 1, months);
             // Worked example: 300 a month at 5% APR for 60 months gives r of about 0.0041667 and
             // (1+r)^60 of about 1.2834, so the factor is about 52.99 and priceBase is about
             // 15898.
             priceBase = payment * (((mi - 1)) / ((monthlyRate * mi)));
     
         } else {//LOAN RATE =0%
             priceBase = payment * months;
         }
     
         // Both financed-tax branches solve the financed amount for price. With a taxable
         // trade-in, priceBase = (price - tradeIn + misc)(1 + tax) + fees + payoff - down;
         // otherwise the trade-in is taken off after tax. Example with a taxable trade-in:
         // priceBase 15898, down 2000, fees 500, no payoff or misc, 5% tax and trade-in 3000 give
         // 17398 / 1.05 + 3000, about 19570. When the tax is not financed it is paid apart from
         // the loan and does not enter the price.
         if (financeSalesTax == true) {
             //SALES TAX IS FINANCED
             if (tradeInTaxable == true) {
                 grandTotal = (priceBase + downPayment - dealerFees - loanPayoff) / (salesTaxRate + 1) - misc + tradeIn;
     
             } else {
                 grandTotal = (priceBase + downPayment - dealerFees - loanPayoff + tradeIn) / (salesTaxRate + 1) - misc;
             }
     
         } else {
             //PRICE = PRICE BASE + TRADEIN + DOWN PAYMENT - MISC - DEALER FEES - LOAN PAYOFF
             grandTotal = priceBase + tradeIn + downPayment - misc - dealerFees - loanPayoff;
         }
         //##############################################
         //###### 'SET PRICE VARIABLE ###################
         price = grandTotal;
     
         //##### SET SALES TAX VARIABLE #########################
         totalSalesTax = getTaxableAmount() * salesTaxRate;
         //##### SET TOTAL INTEREST VARIABLE ####################
         totalPayments = payment * months;
         // Interest is total payments minus the amount financed; for example, 300 x 60 = 18000,
         // less 15898, leaves about 2102.
         totalInterest = totalPayments - priceBase;
     
         //###################################################
         //##### DISPLAY MAIN PRICE VALUES ###################
         edtPrice.setText(currencyFormat.format(price));
     
     
         //SET SECONDARY PRICE VALUES
         edtTotalFinanced.setText(currencyFormat.format(priceBase));
         edtTotalSalesTax.setText(currencyFormat.format(totalSalesTax));
         edtTotalInterest.setText(currencyFormat.format(totalInterest));
         edtTotalPayments.setText(currencyFormat.format(totalPayments));
     
         //#########################################
         //##### UPDATE SCHED VALUES ###############
         savePrefs();
         // The schedule receives priceBase, the amount financed, not the price. The savePrefs call
         // just before this runs after every result box is filled, so the stored results match the
         // stored inputs.
         computeSchedule(priceBase, monthlyRate, interestRate, payment, totalMonths, totalYears, interestRateText);
     
         saveSchedule();
     
         edtTerm.requestFocus();
         needsCalculation = false; //Indicates that the calculation was made and it did not show an error
         calledFromMenu = false;
         //##################################

         Bundle bundle = new Bundle();
         // Logs the computed price, and only on runs that pass both checks.
         bundle.putDouble("Price", price);
         firebaseAnalytics.logEvent("Calc_Aff_Price", bundle);
     }

     /** Runs the 'Clear Data' button */
     public void clearData() {
         // Blanks every box and resets both checkboxes to checked, which is the same default
         // loadPrefs uses when nothing is stored. Nothing is written here, so the old values stay
         // stored until the next calculate or onDestroy.
         edtCar.setText("");
         edtPrice.setText("");
         edtPayment.setText("");
         edtMisc.setText("");
         edtDealerFees.setText("");
         edtLoanPayoff.setText("");
         edtTradeIn.setText("");
         edtDownPayment.setText("");
         edtSalesTax.setText("");
         edtInterest.setText("");
         edtTerm.setText("");
         //Results
         edtTotalFinanced.setText("");
         edtTotalSalesTax.setText("");
         edtTotalInterest.setText("");
         edtTotalPayments.setText("");
         chkTradeInTaxable.setChecked(true);
         chkFinanceSalesTax.setChecked(true);

         edtPayment.requestFocus();
     }

    /** Runs the 'Payment Schedule' button */
    public void showSchedule() {
        // An empty financed box or one showing "$0.00" is taken to mean no successful calculation
        // is on screen.
        try {
            if (edtTotalFinanced.getText().toString().isEmpty() || edtTotalFinanced.getText().toString().equalsIgnoreCase("$0.00")) {
                showErrorToast("Press the Calculate Loan Payment button first");
            } else {
                // Moving focus through these two fields fires their focus listeners, which set
                // needsCalculation, so calculate runs before the schedule opens.
                edtInterest.requestFocus();
                edtTerm.requestFocus();
    
                if (needsCalculation == true) {
                    calculate(); //Inputs changed, recalculate
                }
                // Now call Schedule
                if (needsCalculation == false) {
                    Intent intent = new Intent(this, SchedActivity.class);
                    startActivity(intent);
                }
            }
        } catch (Exception err) {
            // Any exception from the steps above, including from calculate, ends in this single
            // generic toast.
            showErrorToast("Error: Cannot Show the Payment Schedule");
        }
    }

    /** Runs the 'Download Full Version' button */
    public void openFullVersion() {
        //Launches the download page on Google Play;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.example.autoloanpmtcalcfull"));
        startActivity(intent);
    }
    
    public void runCalculation() {
        calculate();
    }

    public void OnClickTextPayment(View v) {
        showErrorToast(getResources().getString(StringIds.helpPayment));
    }

    public void OnClickTextTradeIn(View v) {
        showErrorToast(getResources().getString(StringIds.helpTradeIn));
    }

    public void OnClickTextRebate(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpRebate));
    }

    public void OnClickTextTax(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpTax));
    }

    public void OnClickTextInterest(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpInterest));
    }

    public void OnClickTextTerm(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpTerm));
    }

    public void OnClickTextFees(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpFees));
    }

    public void OnClickTextMisc(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpMisc));
    }

    public void OnClickTextLoan(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpLoan));
    }

    public void OnClickTextTotFin(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpTotalFinanced));
    }

    public void OnClickTextTotInt(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpTotalInterest));
    }  

    public void OnClickTextTotTax(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpTotalTax));
    }

    public void OnClickTextTotPmt(View v)
    {
        showErrorToast(getResources().getString(StringIds.helpTotalPayments));
    }
    //
    // LOCAL ACTIVITY HELPERS
    //
    private void setupButtons() {
        View v;
    
        // Each button is wired in its own try, so a missing button, which makes findViewById
        // return null, skips only that listener. The exception is dropped without a message.
        try {
            v = findViewById(ViewIds.buttonClear);
            v.setOnClickListener(view -> onClearClick(view));
        } catch (Exception e) {
        }
    
        try {
            v = findViewById(ViewIds.buttonCalculate);
            v.setOnClickListener(view -> onCalculateClick(view));
        } catch (Exception e) {
        }
    
        try {
            v = findViewById(ViewIds.buttonSchedule);
            v.setOnClickListener(view -> onScheduleClick(view));
        } catch (Exception e) {
        }
    
        try {
            v = findViewById(ViewIds.buttonDownload);
            v.setOnClickListener(view -> onDownloadClick(view));
        } catch (Exception e) {
        }
    }

    private void onCalculateClick(View view) { runCalculation(); }

    private void onScheduleClick(View view) { showSchedule(); }

    private void onDownloadClick(View view) { openFullVersion(); }

    /**
     * Must run before loadPrefs, setupFocusListeners and any handler, since they all dereference
     * these fields.
     */
    public void findViews() {
        edtCar = findViewById(ViewIds.editCar);
        edtPrice = findViewById(ViewIds.editPrice);
        edtTradeIn = findViewById(ViewIds.editTradeIn);
        edtDownPayment = findViewById(ViewIds.editDownPayment);
        edtSalesTax = findViewById(ViewIds.editSalesTax);
        edtInterest = findViewById(ViewIds.editInterest);
        edtDealerFees = findViewById(ViewIds.editDealerFees);
        edtMisc = findViewById(ViewIds.editMisc);
        edtTerm = findViewById(ViewIds.editTerm);
        edtPayment = findViewById(ViewIds.editPayment);
        edtLoanPayoff = findViewById(ViewIds.editLoanPayoff);
        //Results
        edtTotalFinanced = findViewById(ViewIds.editTotalFinanced);
        edtTotalSalesTax = findViewById(ViewIds.editTotalSalesTax);
        edtTotalInterest = findViewById(ViewIds.editTotalInterest);
        edtTotalPayments = findViewById(ViewIds.editTotalPayments);
        chkTradeInTaxable = findViewById(ViewIds.checkTradeInTaxable);
        chkFinanceSalesTax = findViewById(ViewIds.checkFinanceSalesTax);
    }

    private void setupFocusListeners() {
    
        // Any focus gain or loss on an input box marks the shown results as out of date, and the
        // calculation waits for a button press. One try covers all nine fields, so an exception
        // stops the registrations after it.
        try {
            edtPayment.setOnFocusChangeListener((view, hasFocus) -> onPaymentFocus(view, hasFocus));
            edtTradeIn.setOnFocusChangeListener((view, hasFocus) -> onTradeInFocus(view, hasFocus));
            edtDownPayment.setOnFocusChangeListener((view, hasFocus) -> onDownPaymentFocus(view, hasFocus));
            edtSalesTax.setOnFocusChangeListener((view, hasFocus) -> onSalesTaxFocus(view, hasFocus));
            edtMisc.setOnFocusChangeListener((view, hasFocus) -> onMiscFocus(view, hasFocus));
            edtDealerFees.setOnFocusChangeListener((view, hasFocus) -> onDealerFeesFocus(view, hasFocus));
            edtInterest.setOnFocusChangeListener((view, hasFocus) -> onInterestFocus(view, hasFocus));
            edtLoanPayoff.setOnFocusChangeListener((view, hasFocus) -> onLoanPayoffFocus(view, hasFocus));
            edtTerm.setOnFocusChangeListener((view, hasFocus) -> onTermFocus(view, hasFocus));
        } catch (Exception e) {
        }
    }

    /**
     * The focus direction is ignored: gaining and losing focus both set the flag.
     */
    private void onInterestFocus(View view, boolean focus) { needsCalculation = true; }

    private void onLoanPayoffFocus(View view, boolean focus) { needsCalculation = true; }

    private void onTermFocus(View view, boolean focus) { needsCalculation = true; }

    private void onPaymentFocus(View view, boolean focus) { needsCalculation = true; }

    private void onTradeInFocus(View view, boolean focus) { needsCalculation = true; }

    private void onDownPaymentFocus(View view, boolean focus) { needsCalculation = true; }

    private void onSalesTaxFocus(View view, boolean focus) { needsCalculation = true; }

    private void onMiscFocus(View view, boolean focus) { needsCalculation = true; }

    private void onDealerFeesFocus(View view, boolean focus) { needsCalculation = true; }

    /**
     * The keys must match the keys in savePrefs exactly. Inputs fall back to resource defaults and
     * results to empty strings, so a first launch shows the defaults with no results.
     */
    protected void loadPrefs() {
        edtCar.setText(prefs.getString("Car", ""));
    
        edtPayment.setText(prefs.getString("Payment", getResources().getString(StringIds.defaultPayment)));
    
        edtTradeIn.setText(prefs.getString("Trade-In", getResources().getString(StringIds.defaultTradeIn)));
    
        edtDownPayment.setText(prefs.getString("Down Payment", getResources().getString(StringIds.defaultDownPayment)));
    
        edtSalesTax.setText(prefs.getString("Sales Tax Rate", getResources().getString(StringIds.defaultSalesTax)));

        edtInterest.setText(prefs.getString("Interest Rate", getResources().getString(StringIds.defaultInterest)));

        edtMisc.setText(prefs.getString("Misc", getResources().getString(StringIds.defaultAmount)));

        edtDealerFees.setText(prefs.getString("Dealer Fees", getResources().getString(StringIds.defaultDealerFees)));

        edtTerm.setText(prefs.getString("Term", getResources().getString(StringIds.defaultTerm)));
    
        edtLoanPayoff.setText(prefs.getString("Loan Payoff", getResources().getString(StringIds.defaultAmount)));
    
        chkTradeInTaxable.setChecked(prefs.getBoolean("Trade-In Taxable", true));

        chkFinanceSalesTax.setChecked(prefs.getBoolean("Finance Sales Tax", true));
        //Results
        edtPrice.setText(prefs.getString("Price", ""));
        edtTotalFinanced.setText(prefs.getString("Total Financed", ""));
        edtTotalSalesTax.setText(prefs.getString("Total Sales Tax", ""));
        edtTotalInterest.setText(prefs.getString("Total Interest", ""));
        edtTotalPayments.setText(prefs.getString("Total Payments", ""));
    }

    /**
     * apply writes in the background. This runs after each successful calculate and from
     * onDestroy, so inputs typed but never calculated are also kept when the activity is
     * destroyed.
     */
    protected void savePrefs() {
        prefsEditor = prefs.edit();
    
        prefsEditor.putString("Car", edtCar.getText().toString());
        prefsEditor.putString("Payment", edtPayment.getText().toString());
        prefsEditor.putString("Trade-In", edtTradeIn.getText().toString());
        prefsEditor.putString("Down Payment", edtDownPayment.getText().toString());
        prefsEditor.putString("Sales Tax Rate", edtSalesTax.getText().toString());
        prefsEditor.putString("Interest Rate", edtInterest.getText().toString());
        prefsEditor.putString("Misc", edtMisc.getText().toString());
        prefsEditor.putString("Dealer Fees", edtDealerFees.getText().toString());
        prefsEditor.putString("Term", edtTerm.getText().toString());
        prefsEditor.putString("Loan Payoff", edtLoanPayoff.getText().toString());
        prefsEditor.putBoolean("Trade-In Taxable", chkTradeInTaxable.isChecked());
        prefsEditor.putBoolean("Finance Sales Tax", chkFinanceSalesTax.isChecked());
        //Results
        prefsEditor.putString("Price", edtPrice.getText().toString());
        prefsEditor.putString("Total Financed", edtTotalFinanced.getText().toString());
        prefsEditor.putString("Total Sales Tax", edtTotalSalesTax.getText().toString());
        prefsEditor.putString("Total Interest", edtTotalInterest.getText().toString());
        prefsEditor.putString("Total Payments", edtTotalPayments.getText().toString());
        prefsEditor.apply();
    }

     /** Called when this activity is created */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // prefs must exist before loadPrefs runs. defaultBalanceText and zeroValue are set after
        // loadPrefs, which does not use them, and before any readInputs call, which falls back to
        // them. zeroValue is parsed from the same resource text, so each box and its field get
        // matching defaults.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAfford);
    
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    
        //#######   FIND UI OBJECTS   ##########
        findViews();
        //###################

        prefs = getSharedPreferences("CalcPrefs_Afford", Context.MODE_PRIVATE); // Only this app can read these
        // Separate store for the data that saveSchedule writes for the schedule screen.
        schedPrefs = getSharedPreferences("Sched_Data", Context.MODE_PRIVATE);   //schedule data
    
        //Read Text Boxes
        loadPrefs();
        //Set Defaults
        defaultBalanceText = getResources().getString(StringIds.defaultAmount);
        zeroValue = Double.parseDouble(defaultBalanceText);
        setupButtons();
        setupFocusListeners();
        setupBase();
        refreshNeeded = true;
    }

    private void setupBase() {
        setupAds(this);
    }

    @Override
    protected void onDestroy() {
        savePrefs();
        super.onDestroy();
    }

    /**
     * Sets refreshNeeded on every stop, as onCreate does.
     */
    @Override
    public void onStop() {
        super.onStop();
        refreshNeeded = true;
    }
}
