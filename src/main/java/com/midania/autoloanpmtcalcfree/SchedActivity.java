/*
 * Displays a saved payment schedule read from the "Sched_Data" preferences. onCreate binds eight
 * text views and opens the preferences, and then loadSchedule copies eight stored strings into
 * those views. The schedule columns arrive as prebuilt text, so this screen does no calculation of
 * its own.
 */
package com.midania.autoloanpmtcalcfree;

import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.ViewIds;
import app.velderio.ui.LayoutIds;

public class SchedActivity extends BaseActivity
{

    private FirebaseAnalytics mFirebaseAnalytics;

    private TextView startingBalanceView;
    private TextView periodsView;
    private TextView principalView;
    private TextView paymentView;
    private TextView interestView;
    private TextView balanceView;
    private TextView rateView;
    private TextView totalPeriodsView;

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
            // Each view pairs with one key read in loadSchedule, so a view missing from the layout
            // stays null and makes loadSchedule fall into its error toast.
            startingBalanceView = findViewById(ViewIds.schedBalStart);
            paymentView = findViewById(ViewIds.schedPmt);
            rateView = findViewById(ViewIds.schedIntRate);
            totalPeriodsView = findViewById(ViewIds.schedTotalPeriods);
            periodsView = findViewById(ViewIds.schedNumPeriods);
            principalView = findViewById(ViewIds.schedPrincipal);
            interestView = findViewById(ViewIds.schedInterest);
            balanceView = findViewById(ViewIds.schedBalance);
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
            // Every key defaults to the empty string, so a schedule that was never saved shows
            // blank views instead of failing.
            startingBalanceText = prefs.getString("Sched_BalStart", "");
            paymentText = prefs.getString("Sched_Pmt", "");
            rateText = prefs.getString("Sched_IntRate", "");
            termText = prefs.getString("Sched_Total_Periods", "");
            periodColumn = prefs.getString("Sched_NumPeriods", "");
            principalColumn = prefs.getString("Sched_Principal", "");
            interestColumn = prefs.getString("Sched_Interest", "");
            balanceColumn = prefs.getString("Sched_Balance", "");

            // Needs bindViews to have run first; a null view throws here, and the catch shows the
            // error toast in its place.
            startingBalanceView.setText(startingBalanceText);
            paymentView.setText(paymentText);
            rateView.setText(rateText);
            totalPeriodsView.setText(termText);
            periodsView.setText(periodColumn);
            principalView.setText(principalColumn);
            interestView.setText(interestColumn);
            balanceView.setText(balanceColumn);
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

        // Must be assigned before loadSchedule, which reads it on its first line.
        prefs = getSharedPreferences("Sched_Data", MODE_PRIVATE);

        // Load Schedule Data
        loadSchedule();

        setupAdView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
