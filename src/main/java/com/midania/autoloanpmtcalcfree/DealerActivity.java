/*
 * Computes a dealer car loan: it reads the price, trade-in, rebate, down payment, fees, misc
 * amount, payoff, tax and interest rates and term, then works out the taxable amount, sales tax
 * and amount financed, and shows monthly, bi-weekly and weekly payments with totals. A run goes
 * parseInputs, then validateInputs, then calculatePayment, which writes the results, saves every
 * field to SharedPreferences, and builds and saves the schedule through inherited methods. Parsed
 * numbers live in instance fields shared by these methods, so computeTaxableAmount and
 * validateInputs see current values only after parseInputs. Focus listeners set the inherited
 * inputsChanged flag, which showSchedule checks to decide whether to recalculate before opening
 * SchedActivity.
 */
package com.midania.autoloanpmtcalcfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.LayoutIds;
import app.velderio.ui.StringIds;
import app.velderio.ui.ViewIds;

public class DealerActivity extends BaseActivity {
   /**
    * Editable inputs the user types into; parseInputs reads each as text, and the fallback paths
    * may rewrite some of them with the zero text.
    */
   private EditText carInput;
   private EditText priceInput;
   private EditText tradeInInput;
   private EditText downPaymentInput;
   private EditText salesTaxRateInput;
   private EditText interestRateInput;
   private EditText dealerFeesInput;
   private EditText miscInput;
   private EditText termInput;
   /**
    * Result fields filled by calculatePayment, blanked on failed input and by clearAll, and saved
    * and restored as plain text through the preferences.
    */
   private EditText monthlyPaymentField;
   private EditText biWeeklyPaymentField;
   private EditText weeklyPaymentField;
   private EditText rebateInput;
   private EditText loanPayoffInput;
   private EditText totalFinancedField;
   private EditText totalSalesTaxField;
   private EditText totalInterestField;
   private EditText totalPaymentsField;
   private CheckBox tradeInTaxableBox;
   private CheckBox financeSalesTaxBox;
   private CheckBox rebateTaxableBox;
   private SharedPreferences prefs;
   private SharedPreferences.Editor prefsEditor;
   private FirebaseAnalytics analytics;
   /**
    * Values parsed from the inputs. Rates are stored as fractions, so an entry of 6 becomes 0.06,
    * and a failed parse of a required value leaves the previous value in place.
    */
   private double price;
   private double salesTaxRate;
   private double annualRate;
   /**
    * Per-period rates are the annual fraction divided by 12, 26 or 52; each is set on every
    * calculation before the payment formula that uses it.
    */
   private double monthlyRate;
   private double biWeeklyRate;
   private double weeklyRate;
   private double rebateAmount;
   private int loanTermMonths;
   private int biWeeklyPeriods;
   private int weeklyPeriods;
   private double tradeInValue;
   private double downPayment;
   private double dealerFees;
   private double monthlyPayment;
   private double biWeeklyPayment;
   private double weeklyPayment;
   private double miscAmount;
   private double loanPayoff;
   private double totalPayments;
   private double totalInterest;
   private double totalSalesTax;
   private boolean tradeInTaxable;
   private boolean financeSalesTax;
   private boolean rebateTaxable;
   /**
    * Term in months and whole years (integer division, so 30 months gives 2), passed to
    * computeSchedule along with the raw rate text.
    */
   private int scheduleMonths;
   private int scheduleYears;
   private String interestRateText;

   /**
    * Each button has its own try block, so a button that findViewById cannot find (null, then an
    * exception on setOnClickListener) does not stop the other buttons from being bound.
    */
   private void bindButtons() {
      try {
         Button clearButton = this.findViewById(ViewIds.clearButton);
         clearButton.setOnClickListener(view -> DealerActivity.this.onClearClick(view));
      } catch (Exception e) {
      }
      try {
         Button calculateButton = this.findViewById(ViewIds.calculateButton);
         calculateButton.setOnClickListener(view -> DealerActivity.this.onCalculateClick(view));
      } catch (Exception e) {
      }
      try {
         Button scheduleButton = this.findViewById(ViewIds.scheduleButton);
         scheduleButton.setOnClickListener(view -> DealerActivity.this.onScheduleClick(view));
      } catch (Exception e) {
      }
      try {
         Button upgradeButton = this.findViewById(ViewIds.upgradeButton);
         upgradeButton.setOnClickListener(view -> DealerActivity.this.onMarketClick(view));
      } catch (Exception e) {
      }
   }

   /**
    * Every listener sets inputsChanged on any focus change, whether focus is gained or lost. A
    * single try covers them all, so an exception stops the remaining bindings. The car text field
    * gets no listener because it does not enter the numbers.
    */
   private void bindFocusListeners() {
      try {
         this.priceInput.setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onPriceFocusChanged(view, hasFocus));
         this.tradeInInput.setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onTradeInFocusChanged(view, hasFocus));
         this.downPaymentInput.setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onDownPaymentFocusChanged(view, hasFocus));
         this.rebateInput
                 .setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onRebateFocusChanged(view, hasFocus));
         this.salesTaxRateInput
                 .setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onSalesTaxFocusChanged(view, hasFocus));
         this.miscInput.setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onMiscFocusChanged(view, hasFocus));
         this.dealerFeesInput
                 .setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onDealerFeesFocusChanged(view, hasFocus));
         this.interestRateInput
                 .setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onInterestRateFocusChanged(view, hasFocus));
         this.loanPayoffInput
                 .setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onLoanPayoffFocusChanged(view, hasFocus));
         this.termInput.setOnFocusChangeListener((view, hasFocus) -> DealerActivity.this.onTermFocusChanged(view, hasFocus));
      } catch (Exception e) {
      }
   }

   /**
    * Standard annuity payment for 26 periods a year. A 60-month term gives (int)(5 × 26) = 130
    * periods, and 7 months gives 15.17, truncated to 15. It also stores the rate, the period count
    * and the payment in fields, but calculatePayment uses only the returned value.
    */
   private double biWeeklyPaymentFor(double amount, int months) {
      try {
         this.biWeeklyRate = this.annualRate / 26.0;
         int periods = (int)(months / 12.0 * 26.0);
         this.biWeeklyPeriods = periods;
         // A zero rate would make the formula divide by zero, so the amount is split evenly across
         // the periods instead.
         if (this.biWeeklyRate > 0.0) {
            this.biWeeklyPayment = amount * (this.biWeeklyRate / (1.0 - 1.0 / Math.pow(this.biWeeklyRate + 1.0, periods)));
         } else {
            this.biWeeklyPayment = amount / periods;
         }

         return this.biWeeklyPayment;
      } catch (Exception e) {
         return 0.0;
      }
   }

   /**
    * Same scheme as the bi-weekly method with 52 periods a year: 60 months gives 260 payments and
    * 7 months gives (int)30.33 = 30.
    */
   private double weeklyPaymentFor(double amount, int months) {
      try {
         this.weeklyRate = this.annualRate / 52.0;
         int periods = (int)(months / 12.0 * 52.0);
         this.weeklyPeriods = periods;
         if (this.weeklyRate > 0.0) {
            this.weeklyPayment = amount * (this.weeklyRate / (1.0 - 1.0 / Math.pow(this.weeklyRate + 1.0, periods)));
         } else {
            this.weeklyPayment = amount / periods;
         }

         return this.weeklyPayment;
      } catch (Exception e) {
         return 0.0;
      }
   }

   /**
    * The && means validateInputs runs only when every required field parsed, so a parse failure
    * does not bring validation alerts on top of its own toasts.
    */
   private void calculatePayment() {
      if (this.parseInputs() && this.validateInputs()) {
         // Sales tax is computed on the taxable base from computeTaxableAmount, not on the amount
         // financed, so dealer fees, down payment and loan payoff are never taxed.
         this.totalSalesTax = this.computeTaxableAmount() * this.salesTaxRate;
         // Example: 6% gives 0.005 a month. On $20,000 over 60 months the payment is 20000 × 0.005
         // / (1 − 1.005^−60) ≈ 20000 × 0.005 / 0.25863 ≈ 386.66.
         this.monthlyRate = this.annualRate / 12.0;
         // Sales tax is added to the loan only when the finance-tax box is checked; otherwise it
         // is shown but paid outside the loan.
         double salesTaxFinanced = this.financeSalesTax ? this.totalSalesTax : 0.0;
         // Example: tax 1,435 + price 30,000 − trade 10,000 − rebate 2,000 − down 3,000 + misc 500
         // + fees 400 + payoff 0 = 17,335 financed. Unlike the check in validateInputs, this total
         // includes the financed tax.
         double amountFinanced = salesTaxFinanced + this.price - this.tradeInValue - this.rebateAmount - this.downPayment
                 + this.miscAmount + this.dealerFees + this.loanPayoff;
         if (this.monthlyRate > 0.0) {
            this.monthlyPayment = amountFinanced
                    * (this.monthlyRate / (1.0 - 1.0 / Math.pow(this.monthlyRate + 1.0, this.loanTermMonths)));
         } else {
            this.monthlyPayment = amountFinanced / this.loanTermMonths;
         }

         double biWeekly = this.biWeeklyPaymentFor(amountFinanced, this.loanTermMonths);
         double weekly = this.weeklyPaymentFor(amountFinanced, this.loanTermMonths);
         // Rounding to cents happens before the totals, so the totals match the payment shown:
         // 386.6567 becomes 38665.67, rounds to 38666 and ends as 386.66. With 60 payments that
         // makes 23,199.60 in total and 3,199.60 in interest on 20,000.
         this.monthlyPayment = Math.round(this.monthlyPayment * 100.0) / 100.0;
         this.totalPayments = this.loanTermMonths * this.monthlyPayment;
         this.totalInterest = this.totalPayments - amountFinanced;
         this.monthlyPaymentField.setText(this.currencyFormat.format(this.monthlyPayment));
         // A result of zero or less, for example from a zero or negative amount financed, blanks
         // the field and shows an error instead of a figure.
         if (biWeekly > 0.0) {
            biWeekly = Math.round(biWeekly * 100.0) / 100.0;
            this.biWeeklyPaymentField.setText(this.currencyFormat.format(biWeekly));
         } else {
            this.biWeeklyPaymentField.setText("");
            this.showErrorToast(this.getResources().getString(StringIds.biWeeklyError));
         }

         if (weekly > 0.0) {
            weekly = Math.round(weekly * 100.0) / 100.0;
            this.weeklyPaymentField.setText(this.currencyFormat.format(weekly));
         } else {
            this.weeklyPaymentField.setText("N/A");
            this.showErrorToast(this.getResources().getString(StringIds.weeklyError));
         }

         this.totalFinancedField.setText(this.currencyFormat.format(amountFinanced));
         this.totalSalesTaxField.setText(this.currencyFormat.format(this.totalSalesTax));
         this.totalInterestField.setText(this.currencyFormat.format(this.totalInterest));
         this.totalPaymentsField.setText(this.currencyFormat.format(this.totalPayments));
         // Preferences are saved after the result fields are set, so the saved output text matches
         // this calculation.
         this.savePreferences();
         // The schedule takes the rounded monthly payment and the raw rate text, and is saved
         // straight after it is computed.
         this.computeSchedule(amountFinanced, this.monthlyRate, this.annualRate, this.monthlyPayment, this.scheduleMonths,
                 this.scheduleYears, this.interestRateText);
         this.saveSchedule();
         // Moving focus to the term field fires its focus listener, which sets inputsChanged. The
         // flags are cleared after this call so that the listener does not leave them set.
         this.termInput.requestFocus();
         inputsChanged = false;
         scheduleStale = false;
         Bundle bundle = new Bundle();
         bundle.putDouble("Payment", this.monthlyPayment);
         // Logs the rounded monthly payment to Firebase Analytics under a fixed event name.
         this.analytics.logEvent("Calc_Dealer_Pmt", bundle);
      } else {
         // Keeping inputsChanged set after a failure makes showSchedule refuse to open the
         // schedule until a calculation succeeds.
         inputsChanged = true;
         this.monthlyPaymentField.setText("");
         this.biWeeklyPaymentField.setText("");
         this.weeklyPaymentField.setText("");
         this.totalFinancedField.setText("");
         this.totalSalesTaxField.setText("");
         this.totalInterestField.setText("");
         this.totalPaymentsField.setText("");
      }

   }

   /**
    * Ad setup goes through the base class, called once from onCreate after the views and listeners
    * are bound.
    */
   private void initHelpers() {
      this.setupAds(this);
   }

   private void onCalculateClick(View view) {
      this.calculate();
   }

   private void onClearClick(View view) {
      this.clearAll();
   }

   private void onScheduleClick(View view) {
      this.showSchedule();
   }

   private void onMarketClick(View view) {
      this.openPlayStore();
   }

   /**
    * Focus handlers for each numeric field; all they do is mark the inputs as possibly edited.
    */
   private void onDealerFeesFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onInterestRateFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onLoanPayoffFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onTermFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onPriceFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onTradeInFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onDownPaymentFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onRebateFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onSalesTaxFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   private void onMiscFocusChanged(View view, boolean hasFocus) {
      inputsChanged = true;
   }

   // Shows an alert and returns false for the first failed check; returns true without an alert when all pass.
   public boolean validateInputs() {
      // This total leaves out sales tax, so the minimum-loan check applies to the loan before any
      // financed tax.
      double amountFinanced = this.price - this.tradeInValue - this.rebateAmount - this.downPayment + this.loanPayoff
              + this.miscAmount + this.dealerFees;
      String message;
      // A price of exactly zero is rejected. A price that failed to parse keeps its previous
      // value, but calculatePayment skips validation in that case.
      if (this.price == 0.0) {
         message = this.getResources().getString(StringIds.priceRequired);
      } else if (this.annualRate > Double.parseDouble(this.getResources().getString(StringIds.maxRate)) / 100.0) {
         message = this.getResources().getString(StringIds.rateTooHighPrefix) + " "
                 + this.getResources().getString(StringIds.maxRate) + "%.";
      } else if (this.salesTaxRate > Double.parseDouble(this.getResources().getString(StringIds.maxTax)) / 100.0) {
         message = this.getResources().getString(StringIds.taxTooHighPrefix) + " "
                 + this.getResources().getString(StringIds.maxTax) + "%.";
      } else if (this.loanTermMonths > Integer.parseInt(this.getResources().getString(StringIds.maxTermYears))) {
         message = this.getResources().getString(StringIds.termTooLongPrefix) + " "
                 + this.getResources().getString(StringIds.maxTermYears) + ".";
      } else if (this.loanTermMonths < Integer.parseInt(this.getResources().getString(StringIds.minTermYears))) {
         message = this.getResources().getString(StringIds.termTooShortPrefix) + " "
                 + this.getResources().getString(StringIds.minTermYears) + ".";
      } else if (this.rebateAmount > this.price) {
         message = this.getResources().getString(StringIds.rebateExceedsPrice);
      } else if (amountFinanced < Double.parseDouble(this.getResources().getString(StringIds.minLoanAmount))) {
         message = this.getResources().getString(StringIds.loanBelowPrefix) + " " + this.getResources().getString(StringIds.minLoanAmount)
                 + this.getResources().getString(StringIds.loanBelowSuffix);
      } else {
         return true;
      }

      this.showErrorToast(message);
      return false;
   }

   // Amount subject to sales tax: price less the taxable trade-in and rebate, plus misc.
   public double computeTaxableAmount() {
      // A checked box means that amount is subtracted from the taxable base. Example: price
      // 30,000, trade 10,000 taxable, rebate 2,000 not taxable and misc 500 give 30,000 − 10,000 +
      // 500 = 20,500, which at 7% is 1,435 in tax.
      double taxableAmount;
      if (this.tradeInTaxable && this.rebateTaxable) {
         taxableAmount = this.price - this.tradeInValue - this.rebateAmount;
      } else if (!this.tradeInTaxable && this.rebateTaxable) {
         taxableAmount = this.price - this.rebateAmount;
      } else if (this.tradeInTaxable && !this.rebateTaxable) {
         taxableAmount = this.price - this.tradeInValue;
      } else {
         taxableAmount = this.price;
      }

      // The misc amount is added in every branch, while dealer fees, down payment and payoff never
      // enter the base.
      return taxableAmount + this.miscAmount;
   }

   /**
    * The keys match savePreferences. Missing entries fall back to default strings from resources,
    * and all three checkboxes default to checked, which is the same state clearAll sets.
    */
   protected void restorePreferences() {
      this.carInput.setText(this.prefs.getString("Car", ""));
      this.priceInput.setText(this.prefs.getString("Price", this.getResources().getString(StringIds.defaultPrice)));
      this.tradeInInput.setText(this.prefs.getString("Trade-In", this.getResources().getString(StringIds.defaultTradeIn)));
      this.rebateInput.setText(this.prefs.getString("Rebate", this.getResources().getString(StringIds.defaultRebate)));
      this.downPaymentInput
              .setText(this.prefs.getString("Down Payment", this.getResources().getString(StringIds.defaultDownPayment)));
      this.salesTaxRateInput
              .setText(this.prefs.getString("Sales Tax Rate", this.getResources().getString(StringIds.defaultSalesTaxRate)));
      this.interestRateInput
              .setText(this.prefs.getString("Interest Rate", this.getResources().getString(StringIds.defaultInterestRate)));
      this.miscInput.setText(this.prefs.getString("Misc", this.getResources().getString(StringIds.zeroAmount)));
      this.dealerFeesInput
              .setText(this.prefs.getString("Dealer Fees", this.getResources().getString(StringIds.defaultDealerFees)));
      this.termInput.setText(this.prefs.getString("Term", this.getResources().getString(StringIds.defaultTerm)));
      this.loanPayoffInput.setText(this.prefs.getString("Loan Payoff", this.getResources().getString(StringIds.zeroAmount)));
      this.tradeInTaxableBox.setChecked(this.prefs.getBoolean("Trade-In Taxable", true));
      this.rebateTaxableBox.setChecked(this.prefs.getBoolean("Rebate Taxable", true));
      this.financeSalesTaxBox.setChecked(this.prefs.getBoolean("Finance Sales Tax", true));
      // Saved result text is restored as is, so totalFinancedField can be non-empty on startup and
      // let showSchedule proceed without a new Calculate.
      this.monthlyPaymentField.setText(this.prefs.getString("Monthly Payment", ""));
      this.biWeeklyPaymentField.setText(this.prefs.getString("BiWeekly Payment", ""));
      this.weeklyPaymentField.setText(this.prefs.getString("Weekly Payment", ""));
      this.totalFinancedField.setText(this.prefs.getString("Total Financed", ""));
      this.totalSalesTaxField.setText(this.prefs.getString("Total Sales Tax", ""));
      this.totalInterestField.setText(this.prefs.getString("Total Interest", ""));
      this.totalPaymentsField.setText(this.prefs.getString("Total Payments", ""));
   }

   /**
    * Price, interest rate and term are required: a parse failure shows a toast and returns false.
    * The other fields silently reset to the zero text and value. Every field is still read after a
    * failure, so one call can show several toasts.
    */
   public boolean parseInputs() {
      boolean success = true;

      try {
         this.price = Double.parseDouble(this.priceInput.getText().toString());
      } catch (NumberFormatException e) {
         success = false;
         this.showErrorToast(this.getResources().getString(StringIds.invalidPrice));
      }

      try {
         this.tradeInValue = Double.parseDouble(this.tradeInInput.getText().toString());
      } catch (NumberFormatException e) {
         // This relies on defaultBalanceText and zeroValue being set in onCreate before any calculation can
         // run.
         this.tradeInInput.setText(defaultBalanceText);
         this.tradeInValue = zeroValue;
      }

      try {
         // The rate text is saved only after it parses, so interestRateText keeps the last valid
         // entry when parsing fails.
         this.annualRate = Double.parseDouble(this.interestRateInput.getText().toString()) / 100.0;
         this.interestRateText = this.interestRateInput.getText().toString();
      } catch (NumberFormatException e) {
         success = false;
         this.showErrorToast(this.getResources().getString(StringIds.invalidRate));
      }

      try {
         this.salesTaxRate = Double.parseDouble(this.salesTaxRateInput.getText().toString()) / 100.0;
      } catch (NumberFormatException e) {
         this.salesTaxRateInput.setText(defaultBalanceText);
         this.salesTaxRate = zeroValue;
      }

      try {
         this.downPayment = Double.parseDouble(this.downPaymentInput.getText().toString());
      } catch (NumberFormatException e) {
         this.downPaymentInput.setText(defaultBalanceText);
         this.downPayment = zeroValue;
      }

      try {
         this.dealerFees = Double.parseDouble(this.dealerFeesInput.getText().toString());
      } catch (NumberFormatException e) {
         this.dealerFeesInput.setText(defaultBalanceText);
         this.dealerFees = zeroValue;
      }

      try {
         this.miscAmount = Double.parseDouble(this.miscInput.getText().toString());
      } catch (NumberFormatException e) {
         this.miscInput.setText(defaultBalanceText);
         this.miscAmount = zeroValue;
      }

      try {
         this.loanPayoff = Double.parseDouble(this.loanPayoffInput.getText().toString());
      } catch (NumberFormatException e) {
         this.loanPayoffInput.setText(defaultBalanceText);
         this.loanPayoff = zeroValue;
      }

      try {
         this.rebateAmount = Double.parseDouble(this.rebateInput.getText().toString());
      } catch (NumberFormatException e) {
         this.rebateInput.setText(defaultBalanceText);
         // Falls back to the literal 0.0 rather than zeroValue.
         this.rebateAmount = 0.0;
      }

      try {
         // The term must be a whole number of months; text like 60.5 fails Integer.parseInt and
         // counts as a required-field failure.
         this.loanTermMonths = Integer.parseInt(this.termInput.getText().toString());
         this.scheduleMonths = this.loanTermMonths;
         this.scheduleYears = this.loanTermMonths / 12;
      } catch (NumberFormatException e) {
         success = false;
         this.showErrorToast(this.getResources().getString(StringIds.invalidTerm));
      }

      // Checkbox states are read here at calculation time, not when they are clicked.
      this.tradeInTaxable = this.tradeInTaxableBox.isChecked();
      this.financeSalesTax = this.financeSalesTaxBox.isChecked();
      this.rebateTaxable = this.rebateTaxableBox.isChecked();
      return success;
   }

   public void openPlayStore() {
      // Opens the store listing through an ACTION_VIEW intent with a market: URI. startActivity
      // needs an installed app that handles that scheme.
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("market://details?id=com.example.autoloanpmtcalcfull"));
      this.startActivity(intent);
   }

   /**
    * Clears every input and result, resets the checkboxes to checked and moves focus to the price
    * field, whose listener sets inputsChanged. Saved preferences and the saved schedule are left
    * untouched.
    */
   public void clearAll() {
      this.carInput.setText("");
      this.monthlyPaymentField.setText("");
      this.biWeeklyPaymentField.setText("");
      this.weeklyPaymentField.setText("");
      this.totalFinancedField.setText("");
      this.totalSalesTaxField.setText("");
      this.totalInterestField.setText("");
      this.totalPaymentsField.setText("");
      this.priceInput.setText("");
      this.rebateInput.setText("");
      this.miscInput.setText("");
      this.dealerFeesInput.setText("");
      this.loanPayoffInput.setText("");
      this.tradeInInput.setText("");
      this.downPaymentInput.setText("");
      this.salesTaxRateInput.setText("");
      this.interestRateInput.setText("");
      this.termInput.setText("");
      this.tradeInTaxableBox.setChecked(true);
      this.rebateTaxableBox.setChecked(true);
      this.financeSalesTaxBox.setChecked(true);
      this.priceInput.requestFocus();
   }

   public void showSchedule() {
      try {
         // An empty total or a zero-dollar total is taken to mean no calculation has produced a
         // loan yet.
         if (this.totalFinancedField.getText().toString().isEmpty() || this.totalFinancedField.getText().toString()
                 .equalsIgnoreCase("$0.00")) {
            this.showErrorToast("Press the Calculate Loan Payment button first");
            return;
         }

         // Moving focus through the rate and term fields fires their listeners, which set
         // inputsChanged, so text still being typed is counted before the check.
         this.interestRateInput.requestFocus();
         this.termInput.requestFocus();
         if (inputsChanged) {
            this.calculatePayment();
         }

         // calculatePayment clears inputsChanged only on success, so on failure the schedule
         // screen is not opened and its own error toasts stand.
         if (!inputsChanged) {
            Intent intent = new Intent(this, SchedActivity.class);
            this.startActivity(intent);
            return;
         }
      } catch (Exception e) {
         this.showErrorToast("Error: Cannot Show the Payment Schedule");
      }

   }

   /**
    * Writes every input, checkbox and result text under the keys that restorePreferences reads.
    * apply updates memory at once and writes to disk in the background.
    */
   protected void savePreferences() {
      this.prefsEditor = this.prefs.edit();
      this.prefsEditor.putString("Car", this.carInput.getText().toString());
      this.prefsEditor.putString("Price", this.priceInput.getText().toString());
      this.prefsEditor.putString("Trade-In", this.tradeInInput.getText().toString());
      this.prefsEditor.putString("Rebate", this.rebateInput.getText().toString());
      this.prefsEditor.putString("Down Payment", this.downPaymentInput.getText().toString());
      this.prefsEditor.putString("Sales Tax Rate", this.salesTaxRateInput.getText().toString());
      this.prefsEditor.putString("Interest Rate", this.interestRateInput.getText().toString());
      this.prefsEditor.putString("Misc", this.miscInput.getText().toString());
      this.prefsEditor.putString("Dealer Fees", this.dealerFeesInput.getText().toString());
      this.prefsEditor.putString("Term", this.termInput.getText().toString());
      this.prefsEditor.putString("Loan Payoff", this.loanPayoffInput.getText().toString());
      this.prefsEditor.putBoolean("Trade-In Taxable", this.tradeInTaxableBox.isChecked());
      this.prefsEditor.putBoolean("Rebate Taxable", this.rebateTaxableBox.isChecked());
      this.prefsEditor.putBoolean("Finance Sales Tax", this.financeSalesTaxBox.isChecked());
      this.prefsEditor.putString("Monthly Payment", this.monthlyPaymentField.getText().toString());
      this.prefsEditor.putString("BiWeekly Payment", this.biWeeklyPaymentField.getText().toString());
      this.prefsEditor.putString("Weekly Payment", this.weeklyPaymentField.getText().toString());
      this.prefsEditor.putString("Total Financed", this.totalFinancedField.getText().toString());
      this.prefsEditor.putString("Total Sales Tax", this.totalSalesTaxField.getText().toString());
      this.prefsEditor.putString("Total Interest", this.totalInterestField.getText().toString());
      this.prefsEditor.putString("Total Payments", this.totalPaymentsField.getText().toString());
      this.prefsEditor.apply();
   }

   /**
    * Must run after setContentView and before anything touches the fields, because every other
    * method dereferences these views.
    */
   public void bindViews() {
      this.carInput = this.findViewById(ViewIds.car);
      this.priceInput = this.findViewById(ViewIds.price);
      this.tradeInInput = this.findViewById(ViewIds.tradeIn);
      this.downPaymentInput = this.findViewById(ViewIds.downPayment);
      this.salesTaxRateInput = this.findViewById(ViewIds.salesTaxRate);
      this.interestRateInput = this.findViewById(ViewIds.interestRate);
      this.dealerFeesInput = this.findViewById(ViewIds.dealerFees);
      this.miscInput = this.findViewById(ViewIds.misc);
      this.termInput = this.findViewById(ViewIds.term);
      this.monthlyPaymentField = this.findViewById(ViewIds.monthlyPayment);
      this.biWeeklyPaymentField = this.findViewById(ViewIds.biWeeklyPayment);
      this.weeklyPaymentField = this.findViewById(ViewIds.weeklyPayment);
      this.rebateInput = this.findViewById(ViewIds.rebate);
      this.loanPayoffInput = this.findViewById(ViewIds.loanPayoff);
      this.totalFinancedField = this.findViewById(ViewIds.totalFinanced);
      this.totalSalesTaxField = this.findViewById(ViewIds.totalSalesTax);
      this.totalInterestField = this.findViewById(ViewIds.totalInterest);
      this.totalPaymentsField = this.findViewById(ViewIds.totalPayments);
      this.tradeInTaxableBox = this.findViewById(ViewIds.tradeInTaxable);
      this.financeSalesTaxBox = this.findViewById(ViewIds.financeSalesTax);
      this.rebateTaxableBox = this.findViewById(ViewIds.rebateTaxable);
   }

   public void calculate() {
      this.calculatePayment();
   }

   /**
    * Does nothing; the checkbox states matter only when parseInputs reads them.
    */
   public void OnCheckBoxGenericClick(View view) {
   }

   /**
    * The help handlers below each look up a help string from resources and show it through
    * showErrorToast.
    */
   public void OnClickShowCarHelp(View view) {
      String message = this.getResources().getString(StringIds.carHelp);
      this.showErrorToast(message);
   }

   public void OnClickShowPriceHelp(View view) {
      String message = this.getResources().getString(StringIds.priceHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextDown(View view) {
      String message = this.getResources().getString(StringIds.downHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextFees(View view) {
      String message = this.getResources().getString(StringIds.feesHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextInterest(View view) {
      String message = this.getResources().getString(StringIds.interestHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextLoan(View view) {
      String message = this.getResources().getString(StringIds.loanHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextMisc(View view) {
      String message = this.getResources().getString(StringIds.miscHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextPayment(View view) {
      String message = this.getResources().getString(StringIds.paymentHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextPmtBiWk(View view) {
      String message = this.getResources().getString(StringIds.biWeeklyHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextPmtWeek(View view) {
      String message = this.getResources().getString(StringIds.weeklyHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextRebate(View view) {
      String message = this.getResources().getString(StringIds.rebateHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTax(View view) {
      String message = this.getResources().getString(StringIds.taxHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTerm(View view) {
      String message = this.getResources().getString(StringIds.termHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTotFin(View view) {
      String message = this.getResources().getString(StringIds.totalFinancedHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTotInt(View view) {
      String message = this.getResources().getString(StringIds.totalInterestHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTotPmt(View view) {
      String message = this.getResources().getString(StringIds.totalPaymentsHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTotTax(View view) {
      String message = this.getResources().getString(StringIds.totalSalesTaxHelp);
      this.showErrorToast(message);
   }

   public void OnClickTextTradeIn(View view) {
      String message = this.getResources().getString(StringIds.tradeInHelp);
      this.showErrorToast(message);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The order matters: views are bound before preferences are restored into them, and the zero
      // text and value are set before any listener or button can start a calculation that uses
      // them as parse fallbacks.
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.activityDealer);
      this.analytics = FirebaseAnalytics.getInstance(this);
      this.bindViews();
      this.prefs = this.getSharedPreferences("CarPmtCalcPrefs", MODE_PRIVATE);
      // The schedule preferences are opened into an inherited field for use by the base-class
      // schedule methods.
      schedPrefs = this.getSharedPreferences("Sched_Data", MODE_PRIVATE);
      this.restorePreferences();
      String zeroAmount = this.getResources().getString(StringIds.zeroAmount);
      defaultBalanceText = zeroAmount;
      zeroValue = Double.parseDouble(zeroAmount);
      this.bindFocusListeners();
      this.bindButtons();
      this.initHelpers();
      startupDone = true;
   }

   @Override
   protected void onDestroy() {
      // Saves the current field text once more, so edits made after the last calculation are kept
      // for the next launch.
      this.savePreferences();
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

   @Override
   public void onStop() {
      super.onStop();
      // Sets the inherited startupDone flag again each time the activity stops.
      startupDone = true;
   }
}
