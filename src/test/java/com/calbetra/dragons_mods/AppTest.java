/*
 * Drives the app end to end under Robolectric against a local HTTP server that serves a two-entry
 * mod list, one PNG and one zip out of the shared static files map. setUp points
 * NativeAdLoader.decodedString at that list before each test. The helpers chain the screens in
 * order: launch, openList, modList, iceMod, then installed. Each takes the activity that the
 * previous step started and builds it from the same intent. waitFor bridges real background work
 * and the paused main looper, and the tests check toasts, dialogs, started intents and files
 * written under external storage.
 */
package com.calbetra.dragons_mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.app.KeyguardManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.modlist.ModListAdapter;
import app.modlist.NativeAdLoader;
import app.modlist.ZipExtractor;

import com.iab.omid.library.smaato.b.b_2;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

/** Drives the app from its launcher activity against a mod list served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Package name used both to fake an installed game package and to build the expected store
     * URL.
     */
    static final String GAME = "com.mojang.minecraftpe";
    /**
     * Created once per class in serve and stopped in stop, so every test shares one server and one
     * port.
     */
    static HttpServer server;
    static String base;
    /**
     * The handler looks a path up on every request, so a test that puts or removes an entry
     * changes what the very next download gets; entries persist into later tests because the map
     * is static.
     */
    static Map<String, byte[]> files = new HashMap<>();

    Application app;

    @BeforeClass
    public static void serve() throws Exception {
        // Port 0 lets the OS pick a free port; base is then built from the port actually bound, so
        // the JSON URLs point back at this server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Only the Ice Dragon image and zip are put in the map, so the Red Dragon URLs answer 404
        // unless a test adds them.
        files.put("/mods.json", ("[{\"id\": 1, \"title\": \"Red Dragon\", \"hint\": \"h\", \"image\": \"" + base + "/red.png\", \"zip\": \"" + base + "/red.zip\"},"
                + "{\"id\": 2, \"title\": \"Ice Dragon\", \"hint\": \"h\", \"image\": \"" + base + "/ice.png\", \"zip\": \"" + base + "/ice.zip\"}]")
                .getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 RGB PNG, so the image loader has something it can decode and the image views
        // end up with a drawable.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        files.put("/ice.png", png.toByteArray());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // The archive holds a top-level file and a nested entry with no directory entries, so
        // installing it only works if parent folders are created during extraction.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("level.dat"));
            out.write("level".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("db/data/CURRENT"));
            out.write("MANIFEST-1".getBytes(StandardCharsets.UTF_8));
        }
        files.put("/ice.zip", zip.toByteArray());
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // Unknown paths get 404 with length -1, which HttpServer treats as no body; known
            // paths send the exact byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closes the exchange on both branches, so a 404 also ends the request instead of
            // leaving the client waiting.
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The image loader gets its context from this provider, so it must be set up before any
        // screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Static fields outlive a single test, so this counter is reset to keep the tap test
        // independent of earlier clicks.
        ModListAdapter.clickCount = 0;
        // Set before any activity starts; a test may override it afterwards, as the offline list
        // test does.
        NativeAdLoader.decodedString = base + "/mods.json";
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each sleeping 50 ms of real time so background HTTP threads
        // progress, then advancing the main looper 100 ms so posted callbacks run; that caps the
        // wait at about 10 seconds of real time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reads the intent the previous screen started and checks its target class; the new
        // activity is built from that same intent, so extras such as "position" reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View withText(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // This search can return views whose text only partly matches, so the next line keeps
        // exact matches only; get(0) throws if none is left.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        return views.get(0);
    }

    void offline() {
        // With no active network, connectivity checks see the device as disconnected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static DragonModMainMods launch() {
        return Robolectric.buildActivity(DragonModMainMods.class).setup().get();
    }

    /** Starts the launcher and presses Start, as a user would. */
    static DragonModFuckedCycle openList() {
        DragonModMainMods main = launch();
        main.findViewById(R.id.startBtnMod).performClick();
        return next(main, DragonModFuckedCycle.class);
    }

    DragonModFuckedCycle modList() throws InterruptedException {
        DragonModFuckedCycle list = openList();
        // Two children means both JSON entries were downloaded, parsed and bound.
        waitFor(() -> list.modsRecycler.getChildCount() == 2);
        return list;
    }

    DragonModFuckedAct iceMod() throws InterruptedException {
        DragonModFuckedCycle list = modList();
        // Index 1 is Ice Dragon, the entry whose image and zip the server actually serves.
        list.modsRecycler.getChildAt(1).performClick();
        return next(list, DragonModFuckedAct.class);
    }

    Dialog installed(DragonModFuckedAct mod) throws InterruptedException {
        mod.findViewById(R.id.btnInst).performClick();
        // Install is treated as done once the latest dialog has the openMCPE button and the
        // progress dialog is hidden.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.openMCPE) != null && !mod.progressDialog.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startScreenAsksForStorageAndToastsARefusal() {
        DragonModMainMods main = launch();
        assertNotNull(main.stateNativeAd);
        // When online, the launcher shows no dialog on start.
        assertNull(ShadowDialog.getLatestDialog());
        // The launcher asks for storage permission with request code 112 as it is created; the
        // denial below is fed back with the same code to trigger the toast.
        assertEquals(112, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(112, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startScreenOfflineDialogDismissesAndRestarts() {
        offline();
        DragonModMainMods main = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Positive dismisses the offline dialog; a second launch is then needed because that
        // dialog is gone.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        main = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Negative restarts the launcher and finishes the current instance.
        assertEquals(DragonModMainMods.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreOpensTheStoreOrElseTheWebPage() {
        DragonModMainMods main = launch();
        main.findViewById(R.id.modsMore).performClick();
        assertEquals("market://search?q=pub:ExampleStudio", shadowOf(main).getNextStartedActivity().getDataString());

        // By default Robolectric lets every intent start; with this check, the market intent has
        // no handler and fails, so the code falls back to the web URL, which the browser entry
        // registered below resolves.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExampleStudio"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.findViewById(R.id.modsMore).performClick();
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void modListShowsTitlesAndImages() throws InterruptedException {
        DragonModFuckedCycle list = modList();
        // The loading dialog is still the latest dialog here and must already be hidden once the
        // list is shown.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Mods...", shadowOf(loading).getMessage());
        assertFalse(loading.isShowing());
        View ice = list.modsRecycler.getChildAt(1);
        assertEquals("Ice Dragon", ((TextView) ice.findViewById(R.id.itemName)).getText().toString());
        // Images load asynchronously, so their arrival is awaited separately from the titles.
        waitFor(() -> ((ImageView) ice.findViewById(R.id.itemImage)).getDrawable() != null);
    }

    @Test
    public void modListOfflineToastsAndStopsLoading() throws InterruptedException {
        offline();
        // The list would also get a 404, but the offline check is expected to stop loading first.
        NativeAdLoader.decodedString = base + "/unreachable.json";
        DragonModFuckedCycle list = openList();
        assertEquals("No Internet To load Data !", ShadowToast.getTextOfLatestToast());
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // A null adapter shows that no list was ever bound.
        assertNull(list.adapter);
    }

    @Test
    public void tappingAModOpensItsScreenEveryTime() throws InterruptedException {
        DragonModFuckedCycle list = modList();
        // Tapping the same row twice must start the mod screen both times, each with position 1.
        for (int tap = 0; tap < 2; tap++) {
            list.modsRecycler.getChildAt(1).performClick();
            assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("position", -1));
        }
        assertEquals(0, ModListAdapter.clickCount);
    }

    @Test
    public void modScreenShowsImageAndMakesFolders() throws InterruptedException {
        DragonModFuckedAct mod = iceMod();
        File storage = Environment.getExternalStorageDirectory();
        // Both folders must exist as soon as the mod screen opens.
        assertTrue(new File(storage, "games/com.mojang/minecraftWorlds").isDirectory());
        assertTrue(new File(storage, "Dragons Mods").isDirectory());
        waitFor(() -> ((ImageView) mod.findViewById(R.id.imgMap)).getDrawable() != null);
    }

    @Test
    public void downloadSavesTheZipAndOkClosesTheDialog() throws Exception {
        DragonModFuckedAct mod = iceMod();
        mod.findViewById(R.id.btnDow).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.okButton) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Saved to Gallery", ((TextView) dialog.findViewById(R.id.mytit)).getText().toString());
        // The saved file is named after the mod title and must have the exact length of the served
        // zip.
        assertEquals(files.get("/ice.zip").length, new File(mod.appDir, "Ice Dragon.zip").length());
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void installUnpacksNestedFoldersIntoTheWorld() throws Exception {
        Dialog dialog = installed(iceMod());
        assertEquals("Install Success!!", ((TextView) dialog.findViewById(R.id.mytit)).getText().toString());
        File world = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Ice Dragon");
        assertEquals("level", new String(Files.readAllBytes(new File(world, "level.dat").toPath()), StandardCharsets.UTF_8));
        assertEquals("MANIFEST-1", new String(Files.readAllBytes(new File(world, "db/data/CURRENT").toPath()), StandardCharsets.UTF_8));
        File copy = new File(world.getParentFile(), "Copy");
        // Extracting the archive saved under DownloadedZip a second time into a fresh folder
        // checks that nested paths are rebuilt when the target ends in a slash.
        assertTrue(new ZipExtractor(Environment.getExternalStorageDirectory() + "/DownloadedZip", copy + "/").extract());
        assertTrue(new File(copy, "db/data/CURRENT").isFile());
    }

    @Test
    public void failedDownloadsAndInstallsAreToldAndNeverShownAsSuccess() throws Exception {
        DragonModFuckedCycle list = modList();
        list.modsRecycler.getChildAt(0).performClick();
        DragonModFuckedAct mod = next(list, DragonModFuckedAct.class);
        // Non-zip bytes let the download succeed but make extraction fail, giving "Install
        // failed!".
        files.put("/red.zip", "not a zip".getBytes(StandardCharsets.UTF_8));
        mod.findViewById(R.id.btnInst).performClick();
        waitFor(() -> "Install failed!".equals(ShadowToast.getTextOfLatestToast()));
        // After a failure no dialog with the open-game button may appear.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.openMCPE));

        // With the entry removed, the server answers 404, so install fails at the download step.
        files.remove("/red.zip");
        mod.findViewById(R.id.btnInst).performClick();
        waitFor(() -> "Download failed!".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the earlier toast so the next wait can only pass on a new "Download failed!" from
        // the download button.
        ShadowToast.reset();
        mod.findViewById(R.id.btnDow).performClick();
        waitFor(() -> "Download failed!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void closeDialogClosesTheScreen() throws InterruptedException {
        DragonModFuckedAct mod = iceMod();
        Dialog dialog = installed(mod);
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(mod.isFinishing());
    }

    @Test
    public void openGameNotInstalledShowsStatusDialog() throws InterruptedException {
        DragonModFuckedAct mod = iceMod();
        installed(mod).findViewById(R.id.openMCPE).performClick();
        Dialog status = ShadowDialog.getLatestDialog();
        assertTrue(status.isShowing());
        assertNotNull(withText(status, "MCPE not installed!"));
        withText(status, "START").performClick();
        // START opens the store page for GAME and finishes the mod screen.
        assertEquals("https://play.google.com/store/apps/details?id=" + GAME, shadowOf(mod).getNextStartedActivity().getDataString());
        assertTrue(mod.isFinishing());

        mod = iceMod();
        installed(mod).findViewById(R.id.openMCPE).performClick();
        Dialog dismissed = ShadowDialog.getLatestDialog();
        withText(dismissed, "Dismiss").performClick();
        assertFalse(dismissed.isShowing());
        assertTrue(mod.isFinishing());
    }

    @Test
    public void openGameInstalledAndEnabledLaunchesIt() throws InterruptedException {
        // Fakes GAME as an installed, enabled package with a MAIN/LAUNCHER activity, so a launch
        // intent for it can resolve.
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.applicationInfo = new android.content.pm.ApplicationInfo();
        game.applicationInfo.packageName = GAME;
        game.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(game);
        ComponentName launcher = new ComponentName(GAME, GAME + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        DragonModFuckedAct mod = iceMod();
        installed(mod).findViewById(R.id.openMCPE).performClick();
        assertEquals(GAME, shadowOf(mod).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(mod.isFinishing());
    }

    @Test
    public void screenStateFollowsScreenBroadcastsUntilStopped() {
        // Starts true so that the false seen after screen-off proves the callback ran.
        boolean[] told = {true};
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE));
        // Constructing the session adds it to the shared session registry returned by
        // com.iab.omid.library.smaato.b.a_2.a(), so its publisher's screenOn can be checked below.
        com.iab.omid.library.smaato.adsession.a_2 session = new com.iab.omid.library.smaato.adsession.a_2();
        b_2 tracker = b_2.a();
        tracker.a(app);
        tracker.a(isOn -> told[0] = isOn);
        tracker.b();
        assertTrue(tracker.d() && session.getAdSessionStatePublisher().screenOn);

        broadcast(Intent.ACTION_SCREEN_OFF);
        assertFalse(tracker.d() || told[0] || session.getAdSessionStatePublisher().screenOn);
        // With restricted input mode on, the assertions require SCREEN_ON alone to leave the state
        // off and USER_PRESENT to turn it on.
        keyguard.setinRestrictedInputMode(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertFalse(tracker.d());
        broadcast(Intent.ACTION_USER_PRESENT);
        assertTrue(tracker.d() && told[0] && session.getAdSessionStatePublisher().screenOn);

        broadcast(Intent.ACTION_SCREEN_OFF);
        // With restricted input mode off, SCREEN_ON alone must turn the state back on.
        keyguard.setinRestrictedInputMode(false);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertTrue(tracker.d() && told[0]);

        // After c(), a screen-off broadcast must no longer change d().
        tracker.c();
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertTrue(tracker.d());
    }

    void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper runs the registered receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
