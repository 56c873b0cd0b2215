package com.calbetra.dragons_mods;

import app.modlist.ModItem;
import app.modlist.ModListAdapter;
import app.modlist.NativeAdLoader;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of `mvn test`): starts the launcher activity in Robolectric
 * as Android would, with the mod list address pointed at -Dmods.url, presses Start and prints the
 * titles that the mod list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // No @Before runs here, so the Picasso setup done in AppTest.setUp is repeated.
        Robolectric.setupContentProvider(PicassoProvider.class);
        NativeAdLoader.decodedString = System.getProperty("mods.url");
        DragonModFuckedCycle list = AppTest.openList();
        // Waits for the adapter rather than a row count, since the list at mods.url may hold any
        // number of mods.
        AppTest.waitFor(() -> list.adapter != null);
        for (ModItem mod : ModListAdapter.mods) {
            System.out.println(mod.title);
        }
    }
}
