package com.midania.autoloanpmtcalcfree;

import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.BaseActivity;
import common.ViewIds;
import common.LayoutIds;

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
     setupBannerAd(this);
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
            schedBalStart = schedulePreferences.getString("Sched_BalStart", "");
            schedPayment = schedulePreferences.getString("Sched_Pmt", "");
            schedInterestRate = schedulePreferences.getString("Sched_IntRate", "");
            schedTotalPeriods = schedulePreferences.getString("Sched_Total_Periods", "");
            schedNumPeriods = schedulePreferences.getString("Sched_NumPeriods", "");
            schedPrincipal = schedulePreferences.getString("Sched_Principal", "");
            schedInterest = schedulePreferences.getString("Sched_Interest", "");
            schedBalance = schedulePreferences.getString("Sched_Balance", "");

            balanceView.setText(schedBalStart);
            paymentsView.setText(schedPayment);
            rateView.setText(schedInterestRate);
            periodsView.setText(schedTotalPeriods);
            principalView.setText(schedNumPeriods);
            paymentView.setText(schedPrincipal);
            interestView.setText(schedInterest);
            totalPeriodsView.setText(schedBalance);
        }
        catch(Exception e)
        {
            showMessage("Cannot Display payment schedule data");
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
        schedulePreferences = getSharedPreferences("Sched_Data", 0);

        // Load Schedule Data
        loadSchedule();

        setupAdView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
