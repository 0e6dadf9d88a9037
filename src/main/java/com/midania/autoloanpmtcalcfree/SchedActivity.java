package com.midania.autoloanpmtcalcfree;

import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.ViewIds;
import app.velderio.ui.LayoutIds;

/**
 * Read-only view of payment schedule values stored in the "Sched_Data" preferences.
 */
public class SchedActivity extends BaseActivity
{

    private FirebaseAnalytics mFirebaseAnalytics;

    private TextView balanceView;
    private TextView principalView;
    private TextView paymentView;
    private TextView paymentsView;
    private TextView interestView;
    private TextView totalPeriodsView;
    private TextView rateView;
    private TextView periodsView;

    private void setupAdView()
    {
     setupAds(this);
    }

    // **********************************************************************************************
    // * FUNCTION: bindViews
    // **********************************************************************************************
    private void bindViews()
    {
        try
        {
            // The field names do not match the IDs they are bound to. loadSchedule sets each field
            // from the key that belongs to its ID, so keep both lists in the same pairing.
            balanceView = findViewById(ViewIds.schedBalStart);
            paymentsView = findViewById(ViewIds.schedPmt);
            rateView = findViewById(ViewIds.schedIntRate);
            periodsView = findViewById(ViewIds.schedTotalPeriods);
            principalView = findViewById(ViewIds.schedNumPeriods);
            paymentView = findViewById(ViewIds.schedPrincipal);
            interestView = findViewById(ViewIds.schedInterest);
            totalPeriodsView = findViewById(ViewIds.schedBalance);
        }
        catch(Exception e)
        {
        }
    }

    // **********************************************************************************************
    // * FUNCTION: loadSchedule
    // **********************************************************************************************
    private void loadSchedule()
    {

        try
        {
            // A missing key gives empty text, so an absent schedule shows blank fields, not an
            // error.
            startingBalanceText = prefs.getString("Sched_BalStart", "");
            paymentText = prefs.getString("Sched_Pmt", "");
            rateText = prefs.getString("Sched_IntRate", "");
            termText = prefs.getString("Sched_Total_Periods", "");
            periodColumn = prefs.getString("Sched_NumPeriods", "");
            principalColumn = prefs.getString("Sched_Principal", "");
            interestColumn = prefs.getString("Sched_Interest", "");
            balanceColumn = prefs.getString("Sched_Balance", "");

            balanceView.setText(startingBalanceText);
            paymentsView.setText(paymentText);
            rateView.setText(rateText);
            periodsView.setText(termText);
            principalView.setText(periodColumn);
            paymentView.setText(principalColumn);
            interestView.setText(interestColumn);
            totalPeriodsView.setText(balanceColumn);
        }
        catch(Exception e)
        {
            showErrorToast("Cannot Display payment schedule data");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.schedule);

        bindViews();

        // Preferences must be assigned before loadSchedule reads them. Views are bound just before
        // this.
        prefs = getSharedPreferences("Sched_Data", 0);

        // Load Schedule Data
        loadSchedule();

        setupAdView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
