/*
 * Start screen of the app. It loads a native ad, shows a not-connected alert when `i3.k(this)` is
 * false, and on API 23 and later requests write access to external storage. It also wires buttons
 * that open the mod list and the publisher's store page. `onRequestPermissionsResult` reports a
 * cancelled or denied request made under code 112.
 */
package com.calbetra.dragons_mods;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


import c.n.i3;

import app.modlist.DismissListener;
import app.modlist.ModListAdapter;
import app.modlist.NativeAdLoader;
import app.modlist.StartActivityListener;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import d.a.a.e_2;

public class DragonModMainMods extends AppCompatActivity {
    public NativeAdViewContentStream stateNativeAd;
    /**
     * Initialised to this activity; the permission check uses it and casts it back to Activity.
     */
    public Context context=this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dragonmmain);
        stateNativeAd=findViewById(R.id.natState);
        NativeAdLoader.loadNativeAd(this,stateNativeAd);
        if(!i3.k(this))
        {
            // Show a dialog if there is no Internet connection
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(true);
            dialog.setTitle("Not Connected!");
            dialog.setMessage("You are Not Connected to the Internet");
            dialog.setPositiveButton("Dismiss", new DismissListener());
            dialog.setNegativeButton("Restart", new StartActivityListener(this,DragonModMainMods.class));
            dialog.create().show();
        }

        // Must match case 112 in onRequestPermissionsResult.
        int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 112;

        // Permission for External Storage Access
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            boolean hasPerm = true;


            // Walks a one-element array; hasPerm becomes false if any listed permission is not
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null)
                for (String aPermissionsListRequired : new String[]{permission}) {
                    if (ContextCompat.checkSelfPermission(context, aPermissionsListRequired) != PackageManager.PERMISSION_GRANTED) {
                        hasPerm = false;
                        break;
                    }
                }

            if (!hasPerm) {
                ActivityCompat.requestPermissions(((Activity) context), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
            }


        }

        findViewById(R.id.startBtnMod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ModListAdapter.clickCount == 1) {
                    ModListAdapter.clickCount = 0;

                    if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                        Appodeal.show(DragonModMainMods.this, Appodeal.INTERSTITIAL);
                        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                            @Override
                            public void onInterstitialLoaded(boolean b) {
                            }

                            @Override
                            public void onInterstitialFailedToLoad() {
                                startActivity(new Intent(getBaseContext(), DragonModFuckedCycle.class));
                            }

                            @Override
                            public void onInterstitialShown() {
                            }

                            @Override
                            public void onInterstitialClicked() {
                            }

                            @Override
                            public void onInterstitialClosed() {
                                startActivity(new Intent(getBaseContext(), DragonModFuckedCycle.class));
                            }

                            @Override
                            public void onInterstitialExpired() {
                            }

                            @Override
                            public void onInterstitialShowFailed() {
                            }
                        });

                    } else {
                        startActivity(new Intent(getBaseContext(), DragonModFuckedCycle.class));
                    }

                } else {
                    startActivity(new Intent(getBaseContext(), DragonModFuckedCycle.class));
                    ModListAdapter.clickCount++;

                }

            }
        });

        // Navigate to Next Activity
        findViewById(R.id.startBtnMod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the mod list screen.
                startActivity(new Intent(getBaseContext(), DragonModFuckedCycle.class));

            }
        });

        // Tries the store app's market URI first and falls back to the web URL when no activity
        // handles that scheme.
        findViewById(R.id.modsMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleStudio")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExampleStudio")));
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only code 112 is handled; other request codes are ignored.
            case 112: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    e_2.c(this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG, true).show();

                }
            }
        }
    }
}
