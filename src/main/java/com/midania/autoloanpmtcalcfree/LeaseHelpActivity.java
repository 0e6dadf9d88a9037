/*
 * Shows the lease help layout, runs the shared ad setup and obtains the analytics instance; it
 * holds no input or state of its own and is opened from LeaseActivity's Help button.
 */
package com.midania.autoloanpmtcalcfree;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.LayoutIds;

public class LeaseHelpActivity extends BaseActivity {

    private FirebaseAnalytics mFirebaseAnalytics;


    private void setupAdView()
    {
        setupAds(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.leaseHelp);

        setupAdView();

        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
