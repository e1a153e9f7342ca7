/*
 * Shows a menu screen with a banner ad and an interstitial ad, and fills one text view with the
 * contents of a bundled asset file chosen by the method called. onCreate loads the banner and the
 * interstitial with one shared request; when the interstitial finishes loading, its listener
 * schedules it to be shown five seconds later. Each of the seven textN methods opens its own asset
 * text file, reads it line by line as UTF-8 into a builder, and puts the result into the same text
 * view, so the latest call replaces what was shown before.
 */
package com.cynofen.tips_bigolive_video_call;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Menu extends AppCompatActivity {
    /**
     * Scratch state shared by all textN methods; each call resets result and sb before reading, so
     * nothing carries over from an earlier file.
     */
    String result;
    InputStream is;
    StringBuilder sb;
    TextView Text;
    BufferedReader reader;
    /**
     * Created in onCreate and read by showInterstitial, so showInterstitial depends on onCreate
     * having run first.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        // The banner view is looked up in R.layout.menu, so setContentView must run before this
        // lookup.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        // The listener's onAdLoaded calls showInterstitial, which checks isLoaded again before
        // scheduling the display.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Shows the interstitial only if it is loaded, after a 5000 ms delay, through a Handler bound
     * to the looper of the thread that calls this method.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.show();
                }
            }, 5000L);
        }
    }

    /**
     * Takes a View so it can serve as a click callback; reads assets/text1.txt and shows it in
     * textView8. An IOException while opening or reading leaves the text view as it was.
     */
    public void text1(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text1.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                // readLine strips each line terminator and returns null at end of file, so the
                // loop adds one newline per line: lines "a" and "b" give "a\nb\n". An empty file
                // gives an empty builder, which clears the view.
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same steps as text1, reading text2.txt into the same textView8.
     */
    public void text2(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text2.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same steps as text1, reading text3.txt into the same textView8.
     */
    public void text3(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text3.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same steps as text1, reading text4.txt into the same textView8.
     */
    public void text4(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text4.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same steps as text1, reading text5.txt into the same textView8.
     */
    public void text5(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text5.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same steps as text1, reading text6.txt into the same textView8.
     */
    public void text6(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text6.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same steps for text7.txt; like the others it overwrites textView8, so only the most recently
     * read file is visible.
     */
    public void text7(View view) {
        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("text7.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }
            Text = findViewById(R.id.textView8);
            Text.setText(sb);
            is.close();
        } catch (IOException e) {
        }
    }

}
