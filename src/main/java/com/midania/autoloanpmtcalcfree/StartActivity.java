/*
 * Runs the main menu, whose five buttons open the afford, dealer, individual and lease calculators
 * or a store page. Each calculator launch increments activityCount and saves it as "ActivityCount"
 * in "AutoLoanPrefs". Whenever the menu resumes, it reloads that count and shows the interstitial
 * ad once the count reaches 2. The ad is requested in onCreate and becomes available only through
 * the load callback; it is cleared after it is dismissed or fails to show, and onDestroy resets
 * the stored count to zero.
 */
package com.midania.autoloanpmtcalcfree;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.velderio.ui.BaseActivity;
import app.velderio.ui.ViewIds;
import app.velderio.ui.LayoutIds;
import app.velderio.ui.StartupTask;

public class StartActivity extends BaseActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    protected SharedPreferences preferences;
    protected SharedPreferences.Editor preferencesEditor;

    /**
     * Set in onKeyDown and resetCounters; Back finishes the screen whatever these hold.
     */
    private boolean exitRequested = false;
    private int backPressCount = 0;

    /**
     * Null until the load callback delivers an ad, and null again after a dismissal or a failed
     * show; showInterstitialAd checks for null before showing.
     */
    private InterstitialAd interstitialAd;

    //Load Buttons - Begin
    private void bindButtons()
    {
        try
        {
            // Each button is wired in its own try block, so one failed lookup does not stop the
            // rest from being wired.
            Button affordButton = findViewById(ViewIds.s_BtnAfrd);

            affordButton.setOnClickListener(this::onAffordClicked);
        }
        catch (Exception e)
        {

        }
        //Dealer
        try
        {
            Button dealerButton = findViewById(ViewIds.s_BtnDlr);

            dealerButton.setOnClickListener(this::onDealerClicked);
        }
        catch (Exception e)
        {

        }
        try
        {
            Button indButton = findViewById(ViewIds.s_BtnInd);

            indButton.setOnClickListener(this::onIndividualClicked);
        }
        catch (Exception e)
        {

        }
        //MarketPage
        try
        {
            Button marketButton = findViewById(ViewIds.s_BtnMrkt);

            marketButton.setOnClickListener(this::onMarketClicked);
        }
        catch (Exception e)
        {

        }
        //Lease
        try
        {
            Button leaseButton = findViewById(ViewIds.s_BtnLeas);

            leaseButton.setOnClickListener(this::onLeaseClicked);
        }
        catch (Exception e)
        {

        }

    }

    // Come to new Activity with a Clean Slate
    private void resetCounters()
    {
        // Clears the in-memory counters only. onResume then reloads activityCount from preferences
        // and resets exitRequested to false, so there the lasting effect is on backPressCount.
        backPressCount = 0;

        exitRequested = true;

        activityCount = 0;
    }

    private void setupAdView() {
        setupAds(this);
    }


    private void loadInterstitialAd(){
        // Loading is asynchronous, and interstitialAd is set only when onAdLoaded runs. Until then
        // showInterstitialAd just logs.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("StartActivity", loadAdError.toString());

                        // Leaves the reference null, so showInterstitialAd logs instead of
                        // showing.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Qualified with StartActivity.this because the callback parameter has the
                        // same name as the field.
                        StartActivity.this.interstitialAd = interstitialAd;

                        Log.i("StartActivity", "onAdLoaded");

                        // The callbacks are attached once the ad has arrived.
                        setupInterstitialCallbacks();
                    }
                });
    }


    private void showInterstitialAd() {
        // Show the ad if it's ready.

        try
        {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
        catch(Exception e)
        {

        }
    }

    //Quick Buttons
    private void onAffordClicked( View view)
    {
        openAffordScreen();
    }

    private void onDealerClicked( View view)
    {
        openDealerScreen();
    }

    private void onIndividualClicked( View view)
    {
        openIndividualScreen();
    }

    private void onMarketClicked( View view)
    {
        openMarketPage();
    }

    private void onLeaseClicked( View view)
    {
        openLeaseScreen();
    }




    protected void setupInterstitialCallbacks()
    {
        //Callbacks

        try
        {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdClicked() {
                    Log.d("StartActivity", "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("StartActivity", "Ad dismissed fullscreen content.");
                    // The reference is dropped after one showing, so a later resume does not show
                    // the same ad again.
                    interstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("StartActivity", "Ad failed to show fullscreen content.");
                    interstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                    Log.d("StartActivity", "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("StartActivity", "Ad showed fullscreen content.");
                }
            });
        }
        catch(Exception e)
        {

        }
    }

    protected void loadActivityCount()
    {
        try
        {
            // Defaults to 0 when no count has been stored yet.
            activityCount = preferences.getInt("ActivityCount", 0);
        }
        catch(Exception e)
        {
            Log.e("Debug", "Cannot retrieve app preferences");

            e.printStackTrace();
        }
    }

    public void openMarketPage()
    {
        Intent i = new Intent(Intent.ACTION_VIEW);

        // If no installed app handles this store URI, startActivity throws
        // ActivityNotFoundException, which is ignored.
        i.setData(Uri.parse("market://details?id=com.example.carloancalculator.full"));

        try
        {
            startActivity(i);
        }
        catch (ActivityNotFoundException e)
        {
        }
    }


    /**
     * Starting from a stored count of 0, opening this screen saves 1, and returning gives no ad.
     * Opening another calculator then saves 2, so the next return to the menu shows the ad.
     */
    public void openAffordScreen()
    {
        // Reset Lease Flag
        leaseMode = false;

        //Increment Count
        activityCount++;

        // The count is saved before the new screen starts, so this menu's onResume reloads the
        // updated value when the user comes back.
        savePreferences();

        Intent newIntent = new Intent(this, AffordActivity.class);
        startActivity(newIntent);
    }


    public void openDealerScreen()
    {
        // Reset Lease Flag
        leaseMode = false;

        //Increment Count
        activityCount++;

        savePreferences();

        Intent dealerIntent = new Intent(this, DealerActivity.class);
        startActivity(dealerIntent);
    }


    public void openIndividualScreen()
    {
        // Reset Lease Flag
        leaseMode = false;

        activityCount++;

        savePreferences();

        Intent newIntent = new Intent(this, IndividualActivity.class);
        startActivity(newIntent);
    }

    /**
     * Unlike the other three calculator launchers, this one leaves leaseMode unchanged.
     */
    public void openLeaseScreen()
    {
        // Increment Count
        activityCount++;

        savePreferences();

        Intent leaseIntent = new Intent(this, LeaseActivity.class);
        startActivity(leaseIntent);
    }

    /**
     * A failure here, such as preferences not yet being opened, is only logged, and the count
     * stays in memory.
     */
    protected void savePreferences()
    {
        try
        {
            preferencesEditor = preferences.edit();

            preferencesEditor.putInt("ActivityCount", activityCount);

            preferencesEditor.apply();
        }
        catch(Exception e)
        {
            Log.e("Debug", "Cannot save last screen used preference");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.s_LytMenu);

        // Must be opened before loadActivityCount, which reads from it.
        preferences = getSharedPreferences("AutoLoanPrefs", MODE_PRIVATE);

        loadActivityCount();


        backPressCount = 0;

        //Load Buttons
        bindButtons();

        setupAdView();

        //Load Interstitial Ad
        try
        {
            loadInterstitialAd();
        }
        catch (Exception e)
        {
        }

        new StartupTask(this).run();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onDestroy()
    {
        // Stores a zero count, so the next launch starts without the ad threshold already reached.
        activityCount = 0;
        savePreferences();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The menu always finishes on the first press of Back, and the key is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if ((!exitRequested) && (backPressCount > 0))
            {
            }
            finish();

            // Incremented after finish has been called, while the screen is already closing.
            backPressCount = backPressCount + 1;

            if (backPressCount >= 1)
            {
                exitRequested = true;
            }
            return (true);
        }
        return (false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // resetCounters sets exitRequested to true and activityCount to 0, and the next two lines
        // undo both, leaving only backPressCount reset.
        resetCounters();
        exitRequested = false;

        loadActivityCount();

        // Show the interstitial once at least two screens have been opened
        if ( activityCount >= 2 )
        {
            showInterstitialAd();
        }
    }
}
