/*
 * Computes a monthly lease payment from the entries on the lease screen and keeps those entries
 * between sessions. onCreate binds the input fields, wires the Clear, Help and Calculate buttons,
 * and fills the fields from the "CarPmtCalcPrefs_Lease" preferences. A Calculate click runs
 * parseInputs to fill the numeric fields, then validateInputs over those numbers, then
 * computeMonthlyPayment. Only a result that passes validation is formatted, shown and saved back
 * under the same keys that loadSavedFields reads. onDestroy saves the fields again, and onResume
 * rewrites the currency sign on the displayed payment.
 */
package com.midania.autoloanpmtcalcfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.ViewIds;
import app.velderio.ui.LayoutIds;
import app.velderio.ui.StringIds;

public class LeaseActivity extends BaseActivity
{


    /**
     * Numeric copies of the entries, written by parseInputs and read by validateInputs and
     * calculatePayment; they hold current values only after parseInputs has run.
     */
    private double price, interestRate;

    private double salesTaxRate;
    private double residualValue;
    private double acquisitionFee;
    private double dispositionFee;
    private double documentFee;
    private int term;
    private double downPayment;
    /**
     * Last computed payment, set in calculatePayment before it is formatted into
     * monthlyPaymentField.
     */
    private double monthlyPayment;
    /**
     * Opened in onCreate before loadSavedFields runs; saveFields and loadSavedFields both read it,
     * so it must be set before either is called.
     */
    private SharedPreferences preferences;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Views looked up in bindViews; every method that reads or writes them relies on bindViews
     * having run first in onCreate.
     */
    private EditText carField;
    private EditText priceField;
    private EditText downPaymentField;
    private EditText termField;
    private EditText interestRateField;
    private EditText residualValueField;
    private EditText salesTaxRateField;
    private EditText acquisitionFeeField;
    private EditText dispositionFeeField;
    private EditText documentFeeField;
    private EditText monthlyPaymentField;

    // **********************************************************************************************
    // * FUNCTION: setupButtons
    // **********************************************************************************************
    private void setupButtons()
    {
    // Clear Button - Begin
        try
        {
            // Each button is wired in its own try block, so if one lookup or listener call throws,
            // the other buttons are still wired.
            Button button = findViewById(ViewIds.clearButton);

            button.setOnClickListener(this::onClearClicked);
        }
        catch (Exception e)
        {
        }
    // Clear Button - End

    // Help Button - Begin
        try
        {
            Button button = findViewById(ViewIds.helpButton);

            button.setOnClickListener(this::onHelpClicked);
        }
         catch (Exception e)
         {
         }
    // Help Button - End

    // Calculate Button - Begin
         try
         {
        Button button = findViewById(ViewIds.calculateButton);

        button.setOnClickListener(this::onCalculateClicked);
         }
         catch (Exception e)
         {
         }
    // Calculate Button End
    }

    // **********************************************************************************************
    // * FUNCTION: prefixCurrencySymbol
    // **********************************************************************************************
    // * Function Notes: Replaces the first character of the monthly payment with the currency symbol
    // **********************************************************************************************
    private void prefixCurrencySymbol()
    {
        // Any failure, such as monthlyPaymentField not being bound, is swallowed and leaves the
        // text unchanged.
        try
        {
            String s = monthlyPaymentField.getText().toString();

            // The text is left alone when it is a single character, is already just the symbol, or
            // starts with a digit (a locale that puts the symbol after the number). Otherwise its
            // first character is treated as a currency sign and replaced, so "X123.45" becomes
            // currencySymbol + "123.45".
            if (s.length() > 1 && !s.equalsIgnoreCase(currencySymbol) && !Character.isDigit(s.charAt(0)))
            {
                monthlyPaymentField.setText(currencySymbol + s.substring(1));
            }
        }
        catch (Exception e)
        {
        }
    }

    // **********************************************************************************************
    // * FUNCTION: loadSavedFields
    // **********************************************************************************************
    private void loadSavedFields()
    {
        // Each key read here matches a key written in saveFields, so renaming one side without the
        // other makes that field reload at its default. When a key is missing, the car, residual
        // value, fee and payment fields start empty, and the others use default texts such as
        // defaultPrice and defaultRate.
        String storedValue = "";

        String storageKey = "";

        // Retrieve saved field data
        storageKey = "Car";

        storedValue = preferences.getString(storageKey, "");

        carField.setText(storedValue);

        storageKey = "Price";

        storedValue = preferences.getString(storageKey, defaultPrice);

        priceField.setText(storedValue);

        storageKey = "Down Payment";

        storedValue = preferences.getString(storageKey, defaultDownPayment);

        downPaymentField.setText(storedValue);

        storageKey = "Sales Tax Rate";

        storedValue = preferences.getString(storageKey, defaultSalesTaxRate);

        salesTaxRateField.setText(storedValue);

        storageKey = "Interest Rate";

        storedValue = preferences.getString(storageKey, defaultRate);

        interestRateField.setText(storedValue);

        storageKey = "Term";

        storedValue = preferences.getString(storageKey, defaultTermYears);

        termField.setText(storedValue);

        storageKey = "Residual Value";

        storedValue = preferences.getString(storageKey, "");

        residualValueField.setText(storedValue);

        // Lease Charges
        storageKey = "Acquisition Fee";

        storedValue = preferences.getString(storageKey, "");

        acquisitionFeeField.setText(storedValue);

        storageKey = "Disposition Fee";

        storedValue = preferences.getString(storageKey, "");

        dispositionFeeField.setText(storedValue);

        storageKey = "Document Fee";

        storedValue = preferences.getString(storageKey, "");

        documentFeeField.setText(storedValue);

        // Monthly Payment
        storageKey = "Monthly Payment";

        storedValue = preferences.getString(storageKey, "");

        // The stored payment is the formatted display text with its currency sign, so it reappears
        // exactly as last shown.
        monthlyPaymentField.setText(storedValue);
    }

    // **********************************************************************************************
    // * FUNCTION: parseInputs
    // **********************************************************************************************
    // * Function Notes: Invalid entries are reset to zero
    // **********************************************************************************************
    private void parseInputs()
    {

        // Get Amount
        try
        {
            // Each field is parsed on its own. A bad entry is rewritten to defaultBalanceText, so the screen
            // shows the same zero that the calculation uses.
            price = Double.parseDouble(priceField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            // Empty text also makes parseDouble throw, so a blank field is rewritten to the zero
            // text as well.
            priceField.setText(defaultBalanceText);

            price = zeroValue;
        }

        // Get Down Payment

        try
        {
            downPayment = Double.parseDouble(downPaymentField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            downPaymentField.setText(defaultBalanceText);

            downPayment = zeroValue;
        }

        // Get Sales Tax Rate

        try
        {
            salesTaxRate = Double.parseDouble(salesTaxRateField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            salesTaxRateField.setText(defaultBalanceText);

            salesTaxRate = zeroValue;
        }

        // Get Term

        try
        {
            // Term is parsed as a whole number, so an entry such as "36.5" throws, is reset to the
            // zero text, and leaves term at 0.
            term = Integer.parseInt(termField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            termField.setText(defaultBalanceText);

            term = 0;
        }

        // Get Interest Rate

        try
        {
            // The rate is kept as entered; computeMonthlyPayment multiplies it directly with no
            // division by 100, unlike the sales tax rate.
            interestRate = Double.parseDouble(interestRateField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            interestRateField.setText(defaultBalanceText);

            interestRate = zeroValue;
        }

        // Residual Value

        try
        {
            residualValue = Double.parseDouble(residualValueField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            residualValueField.setText(defaultBalanceText);

            residualValue = zeroValue;
        }

        // Get Sales Tax Rate
        try
        {
            salesTaxRate = Double.parseDouble(salesTaxRateField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            salesTaxRateField.setText(defaultBalanceText);

            salesTaxRate = zeroValue;
        }

        // Capture Acquisition Fee
        try
        {
            acquisitionFee = Double.parseDouble(acquisitionFeeField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            acquisitionFeeField.setText(defaultBalanceText);

            acquisitionFee = zeroValue;
        }

        // Capture Disposition Fee
        try
        {
            dispositionFee = Double.parseDouble(dispositionFeeField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            dispositionFeeField.setText(defaultBalanceText);

            dispositionFee = zeroValue;
        }

        // Capture Doc Fee
        try
        {
            documentFee = Double.parseDouble(documentFeeField.getText().toString());
        }
        catch (NumberFormatException e)
        {
            documentFeeField.setText(defaultBalanceText);

            documentFee = zeroValue;
        }
    }

    private void setupAdView()
    {
        setupAds(this);
    }

    // **********************************************************************************************
    // * FUNCTION: saveFields
    // **********************************************************************************************
    private void saveFields()
    {
        // Stores the display text of every field rather than the parsed numbers, so each field
        // reloads exactly as it appears on screen.
        prefsEditor = preferences.edit();
        prefsEditor.putString("Car", carField.getText().toString());
        prefsEditor.putString("Price", priceField.getText().toString());
        prefsEditor.putString("Down Payment", downPaymentField.getText().toString());
        prefsEditor.putString("Sales Tax Rate", salesTaxRateField.getText().toString());
        prefsEditor.putString("Interest Rate", interestRateField.getText().toString());
        prefsEditor.putString("Term", termField.getText().toString());
        prefsEditor.putString("Residual Value", residualValueField.getText().toString());

        //  Save the Lease Charges
        prefsEditor.putString("Acquisition Fee", acquisitionFeeField.getText().toString());
        prefsEditor.putString("Disposition Fee", dispositionFeeField.getText().toString());
        prefsEditor.putString("Document Fee", documentFeeField.getText().toString());

        prefsEditor.putString("Monthly Payment", monthlyPaymentField.getText().toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // callers such as onDestroy do not wait on storage.
        prefsEditor.apply();
    }

    // **********************************************************************************************
    // * FUNCTION: calculatePayment
    // **********************************************************************************************
    private void calculatePayment()
    {
        // Must run first, because validateInputs and computeMonthlyPayment read the numeric fields
        // it sets.
        parseInputs();

        // On the normal path computeMonthlyPayment overwrites this value; it is what gets
        // displayed only if that call throws.
        monthlyPayment = 987.65;

        // Validate - Begin
        if (validateInputs())
        {
    //Calculate Monthly Payment - Begin
            try
            {
                monthlyPayment = computeMonthlyPayment(price, downPayment, term, interestRate, residualValue, salesTaxRate, acquisitionFee, dispositionFee, documentFee);
            }
            catch (Exception e)
            {
            }
    //Calculate Monthly Payment - End

    // Display Monthly Payment - Begin
            try
            {
                // The currency format follows the device locale. prefixCurrencySymbol later swaps
                // the first character of this text when it is a leading currency sign.
                NumberFormat nf = NumberFormat.getCurrencyInstance();

                monthlyPaymentField.setText(nf.format(monthlyPayment));

                // After the payment is shown, focus moves to the document fee field. The
                // saveFields call that follows is reached only on this validated path, so a
                // rejected set of entries is not stored until onDestroy saves.
                documentFeeField.requestFocus();
            }
            catch (Exception e)
            {
            }
    // Display Monthly Payment - End

    // Save Field Data To Recover After App Close
            saveFields();

        }
    // Validate - End

    }

    // Calculate The Monthly Payment: depreciation plus finance charge, sales tax, then fees spread over the term
    private double computeMonthlyPayment(double price, double downPayment, int term, double interestRate, double residualValue, double salesTaxRate, double acquisitionFee, double dispositionFee, double documentFee)
    {
        // Worked example: price 30000, down payment 2000, residual 15000, term 36 and interestRate
        // 0.002 give adjustedPrincipal 28000. Depreciation is (28000 - 15000) / 36 = 361.11, and
        // the finance charge is (28000 + 15000) * 0.002 = 86, so the payment is 447.11 before tax.
        double adjustedPrincipal = price - downPayment;
        double payment = (adjustedPrincipal - residualValue) / term +
        (adjustedPrincipal + residualValue) * interestRate;
        // The tax rate is a percent, so an entry of 8 becomes 0.08 and raises 447.11 to 482.88.
        payment += (salesTaxRate / 100) * payment;

    // Add Acquisition, Disposition and Document Fees
        payment = payment + (acquisitionFee / term) + (dispositionFee / term) + (documentFee / term);

    // Round to two decimals
        payment = Math.round(payment * 100);

        // With fees of 720 and 360 spread over 36 months, the earlier step adds 20 and 10 to give
        // 512.88. Math.round of payment * 100 returns a long, which widens back to double here,
        // and dividing by 100 leaves the value rounded to cents.
        payment = payment / 100;

        return (payment);
    }

    /**
     * Click handlers wired in setupButtons; each passes the click straight to the matching public
     * method.
     */
    private void onClearClicked(View view)
    {
        clearFields();
    }

    private void onHelpClicked(View view)
    {
        openHelp();
    }

    private void onCalculateClicked(View view)
    {
        calculatePayment();
    }

    // **********************************************************************************************
    // * FUNCTION: validateInputs
    // **********************************************************************************************
    // * Function Notes: Shows an error message and returns false when an entry is out of range
    // **********************************************************************************************
    public boolean validateInputs()
    {
        // result starts false, and only the final else sets it true, so every failing rule and
        // every exception ends with a toast and a false return.
        boolean result = false;

        String errorMessage = "";

        try
        {
            // The amount left to finance after both the down payment and the residual are taken
            // off; it is compared with the minimum amount financed in the last check.
            double netPrice = price - downPayment - residualValue;

            // The checks form an else-if chain, so only the first failing rule is reported. For
            // example, a price of 20000 with a residual of 25000 reports the residual error and
            // never reaches the amount-financed check.
            if (price == 0)
            {
                errorMessage = getResources().getString(StringIds.errorPriceZero);
            }
        // Validate Interest Rate
            else
            if (interestRate > Double.parseDouble(getResources().getString(StringIds.maxInterestRate)))
            {
                // Each limit is read from a string resource and parsed on every call. A resource
                // that does not parse as a number throws, and the catch below turns that into the
                // generic message.
                errorMessage = getResources().getString(StringIds.errorInterestRateTooHigh) + " " + getResources().getString(StringIds.maxInterestRate) + ".";
            }
        // Validate Sales Tax Rate
            else
            if (salesTaxRate / 100 > Double.parseDouble(getResources().getString(StringIds.maxSalesTaxRate)) / 100)
            {
                errorMessage = getResources().getString(StringIds.errorSalesTaxRateTooHigh) + " " + getResources().getString(StringIds.maxSalesTaxRate) + "%.";
            }
        // Validate Term
            else
            if (term > Integer.parseInt(getResources().getString(StringIds.maxTerm)))
            {
                errorMessage = getResources().getString(StringIds.errorTermTooLong) + " " + getResources().getString(StringIds.maxTerm) + ".";
            }
        // Validate Term
            else
            if (term < Integer.parseInt(getResources().getString(StringIds.minTerm)))
            {
                errorMessage = getResources().getString(StringIds.errorTermTooShort) + " " + getResources().getString(StringIds.minTerm) + ".";
            }
        // Validate Residual Value
            else
            if (residualValue >= price)
            {
                errorMessage = "The Residual Value must be less than the price of the vehicle.";
            }
        // Validate Net Amount Financed
            else
            if (netPrice < Double.parseDouble(getResources().getString(StringIds.minAmountFinanced)))
            {
                // The minimum shown in the message comes from currencySymbol and
                // minimumAmountText, not from the resource the test above parsed.
                errorMessage = getResources().getString(StringIds.errorAmountFinancedTooLow) + " " + currencySymbol + minimumAmountText + getResources().getString(StringIds.errorAmountFinancedSuffix);
            }
        else
            {
             result = true;
            }

        }
        catch (Exception e)
        {
            // Covers any exception in the checks, including a limit resource that does not parse.
            errorMessage = "Cannot check for valid data.  Email the app developer.";
        }

    // Show Error Message Pop Up
        if (!result)
        {
            // One toast per failed validation, carrying the message from the first failing rule.
            showErrorToast(errorMessage);
        }

        return (result);
    }

    // **********************************************************************************************
    // * FUNCTION: clearFields
    // **********************************************************************************************
    // * Function Notes: Resets the entries to their defaults
    // **********************************************************************************************
    public void clearFields()
    {
        // Fields that have defaults (down payment, sales tax rate, interest rate, term) get the
        // same default texts loadSavedFields uses when nothing is stored, and the rest are
        // emptied. Only the views change here; the stored values change on the next saveFields.
        carField.setText("");

        priceField.setText("");
        downPaymentField.setText(defaultDownPayment);
        salesTaxRateField.setText(defaultSalesTaxRate);
        interestRateField.setText(defaultRate);
        termField.setText(defaultTermYears);
    // Clear Lease Charges
        documentFeeField.setText("");

        acquisitionFeeField.setText("");

        dispositionFeeField.setText("");

        residualValueField.setText("");

    // Clear Monthly Payment
        monthlyPaymentField.setText("");

    // Restore Car Model Focus
        carField.requestFocus();
    }

    // **********************************************************************************************
    // * FUNCTION: openHelp - Display Help Activity
    // **********************************************************************************************
    public void openHelp()
    {
        // An explicit intent that opens the lease help screen on top of this one.
        Intent newIntent = new Intent(this, LeaseHelpActivity.class);

        startActivity(newIntent);
    }

    public void bindViews()
    {
    // Find Views
        try
        {
            // All the lookups share one try block, so an exception partway through leaves the
            // later fields unset.
            carField = findViewById(ViewIds.carInput);
            priceField = findViewById(ViewIds.priceInput);
            downPaymentField = findViewById(ViewIds.downPaymentInput);
            termField = findViewById(ViewIds.termInput);
            interestRateField = findViewById(ViewIds.interestRateInput);
            residualValueField = findViewById(ViewIds.residualValueInput);
            salesTaxRateField = findViewById(ViewIds.salesTaxRateInput);
    // Lease Fees
            acquisitionFeeField = findViewById(ViewIds.acquisitionFeeInput);
            dispositionFeeField = findViewById(ViewIds.dispositionFeeInput);
            documentFeeField = findViewById(ViewIds.documentFeeInput);
            monthlyPaymentField = findViewById(ViewIds.monthlyPaymentInput);
        }
        catch (Exception e)
        {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must come before bindViews, because the view lookups search this inflated layout.
        setContentView(LayoutIds.lease);

        bindViews();

        setupButtons();

    // Initiate preferences - Begin
        preferences = getSharedPreferences("CarPmtCalcPrefs_Lease", MODE_PRIVATE);

        // Runs after both bindViews and the preferences assignment above, because it reads every
        // key and writes into every field.
        loadSavedFields();

    // Initiate preferences - End

    // Get AudioManager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    // Set Global Float for zero is zero not null
        defaultBalanceText = getResources().getString(StringIds.zero);

        // defaultBalanceText and zeroValue come from the same resource, so a field reset by
        // parseInputs shows the same zero that the calculation uses.
        zeroValue = Double.parseDouble(defaultBalanceText);

        setupAdView();

    // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Saves the current entries, including ones never calculated, so they reload on the next
        // launch.
        saveFields();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The volume keys adjust the music stream and show the system volume panel, and Back
        // finishes this screen; each of these returns true. Any other key returns false, reporting
        // it as not handled here.
        boolean result = true;

        switch (keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
        {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                break;
            }
            case KeyEvent.KEYCODE_VOLUME_UP:

        {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

                break;
            }
            case KeyEvent.KEYCODE_BACK:

        {
            finish();

            break;
            }
            default:
        {
                result = false;
            }
        }

        return (result);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        try
        {
            // Runs on every resume, so the payment text loaded in onCreate gets its currency sign
            // rewritten before the screen is used.
            prefixCurrencySymbol();
        }
        catch (Exception e)
        {
        }
    }
}
