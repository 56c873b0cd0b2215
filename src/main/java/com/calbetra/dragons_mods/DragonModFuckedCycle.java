/*
 * Fetches the mod list with Volley from the URL held in `NativeAdLoader.decodedString`. It parses
 * the JSON array into `ModItem` objects and shows them through a `ModListAdapter` in a one-column
 * grid. A progress dialog covers the load and is dismissed by both the success listener and the
 * error listener.
 */
package com.calbetra.dragons_mods;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.n.i3;

import app.modlist.ModItem;
import app.modlist.ModListAdapter;
import app.modlist.NativeAdLoader;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import d.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DragonModFuckedCycle extends AppCompatActivity {

    /**
     * Filled inside onResponse and then handed to the adapter.
     */
    public List<ModItem> mods;

    public NativeAdViewContentStream cycleNativeAd;

    public RecyclerView modsRecycler;

    public ModListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dragonmcycles);

        modsRecycler=findViewById(R.id.modsCycle);
        cycleNativeAd=findViewById(R.id.mCycleNat);

        modsRecycler.setHasFixedSize(true);
        // A span count of 1 makes the grid behave as a vertical list.
        modsRecycler.setLayoutManager(new GridLayoutManager(this,1));

        mods =new ArrayList<>();

        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading Mods...");
        progressDialog.show();

        StringRequest request;

        // Start the queue
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        // Each element needs id, title, hint, image and zip. A missing key throws JSONException,
        // which stops parsing at that element; items already added are kept and still shown.
        request = new StringRequest(Request.Method.GET, NativeAdLoader.decodedString, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray list = new JSONArray(response);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject mod = list.getJSONObject(i);
                        ModItem item = new ModItem(mod.getInt("id"), mod.getString("title"), mod.getString("hint"), mod.getString("image"));
                        item.zipUrl = mod.getString("zip");
                        mods.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Built even after a parse failure, possibly with an empty list.
                adapter = new ModListAdapter(mods, DragonModFuckedCycle.this);
                modsRecycler.setAdapter(adapter);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no adapter is set, so the list stays empty.
                progressDialog.dismiss();
            }
        });

        // Add the request to the queue
        queue.add(request);

        // Runs right after queuing, without waiting for the request; the message is shown when
        // i3.k returns false.
        if (!i3.k(this)) {
            e_2.b(this, "No Internet To load Data !", Toast.LENGTH_LONG, true).show();

        }

        NativeAdLoader.loadNativeAd(this,cycleNativeAd);
    }
}
