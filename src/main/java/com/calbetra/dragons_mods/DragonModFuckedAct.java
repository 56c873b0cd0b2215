/*
 * Shows one mod's detail screen, picked by `position` as an index into `ModListAdapter.mods`, and
 * installs that mod. The install button runs the inner `DownloadTask`, which streams the mod's zip
 * URL to `zipPath` while driving a horizontal progress dialog. On success its `onPostExecute`
 * calls `extractZip`, which puts up a spinner and runs `UnzipTask` with `zipPath` and `worldPath`;
 * the task's boolean result picks either the success dialog or a failure message. The static
 * helpers check whether a package is installed and enabled, then launch it or show a status dialog
 * built on the static `currentActivity` that `onCreate` sets. `progressDialog` is shared across
 * these stages: each stage creates a new one, and the next callback dismisses it.
 */
package com.calbetra.dragons_mods;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.g.a.e_2;
import c.g.a.f_2;

import app.modlist.ExitDialogListener;
import app.modlist.ModListAdapter;
import app.modlist.NativeAdLoader;
import app.modlist.OpenGameListener;
import app.modlist.ZipExtractor;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DragonModFuckedAct extends AppCompatActivity {

    /**
     * Native ad views: the first lives on the detail layout, the second is reassigned each time
     * the success dialog is built.
     */
    public NativeAdViewContentStream dealNativeAd;
    public NativeAdViewContentStream dialogNativeAd;

    /**
     * Shared by DownloadTask, extractZip and UnzipTask; each stage overwrites it and the following
     * onPostExecute dismisses it, so the download-then-unzip order must hold.
     */
    public ProgressDialog progressDialog;

    public File storageDir;
    public File worldsDir;
    public File appDir;

    public DownloadTask downloadTask;
    /**
     * downloadUrl, zipPath and worldPath are all set in onCreate from the selected mod.
     */
    public String downloadUrl;
    /**
     * A single fixed archive path, so every download overwrites the previous archive.
     */
    public String zipPath;
    public String worldPath;
    /**
     * Index into ModListAdapter.mods: taken from the launching intent's extras, else from saved
     * state, else 1.
     */
    public int position = 0;
    /**
     * Written in onCreate and read by the static showStatusDialog, so an instance of this activity
     * must have been created first; the dialog code casts it to Activity.
     */
    public static Context currentActivity;

    /***
     * Shows the dialog that reports a successful install.
     */
    public static void showSuccessDialog(final DragonModFuckedAct ctx) {

        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //make sure the background is transparent
        dialog.setContentView(R.layout.dragoninstalldialog);

        ((TextView)dialog.findViewById(R.id.mytit)).setText("Install Success!!");

        ((TextView)dialog.findViewById(R.id.textDesciption)).setText("OPEN or RESTART  MCPE");

        // Each success dialog replaces the field with its own ad view before an ad is loaded into
        // it.
        ctx.dialogNativeAd=dialog.findViewById(R.id.apMainMod);
        NativeAdLoader.loadNativeAd(ctx,ctx.dialogNativeAd);
        dialog.show();

        //Dismiss
        dialog.findViewById(R.id.closeDialog).setOnClickListener(new ExitDialogListener(ctx,dialog));

        //Open
        dialog.findViewById(R.id.openMCPE).setOnClickListener(new OpenGameListener(ctx,dialog));
    }

    /**
     * The status word is spliced into both texts, e.g. "install" gives the title "MCPE not
     * installed!" and the description "Start Mod by installing Minecraft".
     */
    public static void showStatusDialog(String status){

        Context context=currentActivity;

        String title="MCPE not "+status+"ed!";
        String description="Start Mod by "+status+"ing Minecraft";

        // START path: when an interstitial is loaded it is shown, and the activity finishes and
        // opens the store listing once the ad closes or fails to load; otherwise it does so at
        // once. Every branch then dismisses the dialog.
        f_2 positiveListener = new f_2() {
            @Override
            public void a(e_2 dialog) {

                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                    Appodeal.show((Activity) currentActivity, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                        @Override
                        public void onInterstitialLoaded(boolean b) {
                        }

                        @Override
                        public void onInterstitialFailedToLoad() {

                            ((Activity)currentActivity).finish();
                            currentActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));

                        }

                        @Override
                        public void onInterstitialShown() {
                        }

                        @Override
                        public void onInterstitialClicked() {
                        }

                        @Override
                        public void onInterstitialClosed() {

                            ((Activity)currentActivity).finish();
                            currentActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));

                        }

                        @Override
                        public void onInterstitialExpired() {
                        }

                        @Override
                        public void onInterstitialShowFailed() {
                        }
                    });
                } else {
                    ((Activity)currentActivity).finish();
                    currentActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));

                }
                dialog.a.dismiss();

            }
        };

        // Dismiss path closes the dialog and finishes the activity without opening the store.
        f_2 negativeListener = new f_2() {
            @Override
            public void a(e_2 dialog) {

                dialog.a.dismiss();

                ((Activity)currentActivity).finish();

            }
        };

        e_2 statusDialog = new e_2(context, title, description, true, null, false);
        statusDialog.h = negativeListener;
        statusDialog.a.dismiss();
        statusDialog.i = true;
        statusDialog.c.setText("Dismiss");
        statusDialog.g = positiveListener;
        statusDialog.a.dismiss();
        statusDialog.b.setText("START");
        if (!statusDialog.i) {
            statusDialog.c.setVisibility(View.GONE);
            statusDialog.f.setVisibility(View.GONE);
        }
        statusDialog.a.show();
    }

    /**
     * Launches appId only when it is installed and enabled, then finishes the caller, which must
     * be an Activity. A missing package leads to showStatusDialog("install"); a disabled one leads
     * to the "enabled" variant.
     */
    public static void startGameIfInstalled(Context context, String appId) {
        boolean isInstalled = isMCPEInstalled(context, appId);
        if (!isInstalled) {
            showStatusDialog("install");

        } else {

            // Starts false, so a NameNotFoundException in the lookup below lands in the disabled
            // branch.
            boolean enabled = false;
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(appId, 0);
                if (applicationInfo != null) {
                    enabled = applicationInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (enabled){
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(appId));

                ((Activity)context).finish();
            }

            else {
                showStatusDialog("enabled");
            }


        }
    }

    /**
     * Relies on getPackageInfo throwing NameNotFoundException for an unknown package; the returned
     * info itself is not used.
     */
    static boolean isMCPEInstalled(Context context, String appId) {
        try {
            PackageManager manager = context.getPackageManager();
            manager.getPackageInfo(appId, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Raw AsyncTask: execute takes a String[] whose first element is the URL, and progress is
     * published as one-element String arrays holding a percent. The outcome travels through the
     * status field as "true" or "false", not through the return value.
     */
    public class DownloadTask extends AsyncTask {
        public String status="";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created in onPreExecute because it runs on the UI thread before doInBackground
            // starts.
            progressDialog = new ProgressDialog(DragonModFuckedAct.this);
            progressDialog.setMessage("Downloading...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public Object doInBackground(Object[] aurl) {

            try {
                URL url = new URL(((String[]) aurl)[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getContentLength returns -1 when the server sends no length; the guard below
                // then skips progress updates and the bar stays at 0.
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());

                OutputStream output = new FileOutputStream(zipPath);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (fileLength > 0)
                        publishProgress(new String[]{"" + (int) ((total * 100) / fileLength)});
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
                // Only reached after the full copy; any exception, including failing to open
                // zipPath, leaves status "false".
                status="true";

            } catch (Exception e) {
                status="false";
            }
            return null;
        }

        public void onProgressUpdate(Object[] progress) {

            Log.d("ANDRO_ASYNC", ((String[]) progress)[0]);
            // The percent string is parsed back to an int for the horizontal bar.
            progressDialog.setProgress(Integer.parseInt(((String[]) progress)[0]));
        }

        public void onPostExecute(Object unused) {
            progressDialog.dismiss();
            // Only a successful download moves on to extractZip, which replaces progressDialog
            // with a spinner; otherwise a failure message is shown.
            if (status.equalsIgnoreCase("true"))
            {
                try {
                    extractZip();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            d.a.a.e_2.b(DragonModFuckedAct.this, "Download failed!", Toast.LENGTH_LONG, true).show();
        }
    }


    /**
     * params[0] is the archive path and params[1] the destination folder; any exception makes the
     * result false.
     */
    public class UnzipTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... params) {
            String zipPath = params[0];
            String unzipAtLocation = params[1];

            try {
                File archive = new File(zipPath);
                try {
                    ZipFile zipfile = new ZipFile(archive);
                    // An exception from any entry aborts the loop, and the outer catch returns
                    // false.
                    for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                        ZipEntry entry = (ZipEntry) e.nextElement();
                        extractEntry(zipfile,entry, unzipAtLocation);
                    }
                    zipfile.close();

                    // After the entry pass, the task's result is whatever ZipExtractor.extract
                    // returns for the same archive and worldPath.
                    ZipExtractor zipper = new ZipExtractor(zipPath, worldPath);
                    return zipper.extract();
                } catch (Exception e) {
                    return false;

                }
            } catch (Exception e) {
                return false;

            }


        }

        /**
         * Creates f with any missing parents. A failed mkdirs throws a RuntimeException, which
         * doInBackground catches and turns into false.
         */
        public void ensureDirectory(File f) {
            if (!f.exists()) {
                if (!f.mkdirs()) {
                    throw new RuntimeException("Can not create dir " + f);
                }
            }
        }

        /**
         * Rejects entries whose canonical path leaves destination. E.g. destination "/sdcard/w"
         * with entry "../x.txt" resolves to "/sdcard/x.txt", which neither equals "/sdcard/w" nor
         * starts with "/sdcard/w/", so an IOException follows. The appended separator stops
         * "/sdcard/w2" from passing as a prefix match.
         */
        private File entryFile(String destination, ZipEntry entry) throws IOException {
            File file = new File(destination, entry.getName());
            String basePath = new File(destination).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + entry.getName());
            }
            return file;
        }

        public void extractEntry(ZipFile zf, ZipEntry entry, String destination)
                throws IOException {
            // Directory entries only create the folder. File entries first ensure their parent
            // exists, because an archive may list a file before its folder.
            if (entry.isDirectory()) {
                ensureDirectory(entryFile(destination, entry));
            } else {
                File outFile = entryFile(destination, entry);

                // check if base directory exists
                if (!outFile.getParentFile().exists()) {
                    ensureDirectory(outFile.getParentFile());
                }

                BufferedInputStream bufIn = new BufferedInputStream(zf.getInputStream(entry));
                BufferedOutputStream bufOut = new BufferedOutputStream(new FileOutputStream(outFile));

                bufOut.flush();
                bufOut.close();
                bufIn.close();
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Dismisses the spinner that extractZip put up.
            progressDialog.dismiss();
            if (result) {
                showSuccessDialog(DragonModFuckedAct.this);
            } else {
                d.a.a.e_2.b(DragonModFuckedAct.this, "Install failed!", Toast.LENGTH_LONG, true).show();
            }

        }
    }

    /**
     * Creates a dialog, so it must run on the UI thread; it is called from
     * DownloadTask.onPostExecute.
     */
    public void extractZip() throws IOException {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        UnzipTask unzipTask = new UnzipTask();
        // Argument order matters: UnzipTask reads params[0] as the archive and params[1] as the
        // destination.
        unzipTask.execute(zipPath,worldPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dragoninstallermod);

        // Set here so the static showStatusDialog has an activity to use.
        currentActivity= this;
        dealNativeAd=findViewById(R.id.myNatDeal);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        storageDir = Environment.getExternalStorageDirectory();

        // Creates the worlds folder and an app-named folder on external storage when they are
        // missing.
        worldsDir = new File(storageDir.getAbsolutePath() + "/games/com.mojang/minecraftWorlds/");
        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }

        appDir = new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/");
        if (!appDir.exists()){
            appDir.mkdirs();
        }

        ImageView mapImage = findViewById(R.id.imgMap);
        // position must be a valid index into the static mods list, which is filled elsewhere;
        // otherwise get throws.
        Picasso.get().load(ModListAdapter.mods.get(position).imageUrl).into(mapImage, null);

        findViewById(R.id.btnDow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String myUrl = ModListAdapter.mods.get(position).zipUrl;
                final String FILE_NAME = "/" + ModListAdapter.mods.get(position).title + ".zip";
                // btnDow uses app.modlist.DownloadTask on a plain thread, not the inner AsyncTask;
                // the file name comes from the mod title, e.g. "Castle" gives "/Castle.zip".
                Thread thread = new Thread(new app.modlist.DownloadTask(DragonModFuckedAct.this, myUrl, FILE_NAME));
                thread.start();

            }
        });


        downloadUrl = ModListAdapter.mods.get(position).zipUrl;


        zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";

        // Ends with the mod title plus "/", e.g. ".../minecraftWorlds/Castle/".
        worldPath=Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + ModListAdapter.mods.get(position).title+"/";

        findViewById(R.id.btnInst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task is made on each click, since an AsyncTask instance can execute only
                // once.
                downloadTask = new DownloadTask();
                downloadTask.execute(new String[]{downloadUrl});
            }
        });

        NativeAdLoader.loadNativeAd(DragonModFuckedAct.this,dealNativeAd);

    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Keeps the index across recreation; onCreate falls back to it when the intent has no
        // extras.
        state.putInt("position", position);
    }

}
