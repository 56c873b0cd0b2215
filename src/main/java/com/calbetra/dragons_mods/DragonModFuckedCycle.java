package com.calbetra.dragons_mods;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h_2;

import c.b.b.j;
import c.b.b.n;
import c.b.b.o;
import c.b.b.p;
import c.b.b.u;
import c.b.b.w.d_2;
import c.b.b.w.f_2;
import c.b.b.w.l;
import c.n.i3;

import core.mods.support.AdsHelper;
import core.mods.support.ModItem;
import core.mods.support.ModsAdapter;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import d.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class DragonModFuckedCycle extends h_2 {

    public List<ModItem> mods;

    public NativeAdViewContentStream cycleNativeAd;

    public RecyclerView modsRecycler;

    public ModsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dragonmcycles);

        modsRecycler=(RecyclerView)findViewById(R.id.modsCycle);
        cycleNativeAd=findViewById(R.id.mCycleNat);

        modsRecycler.setHasFixedSize(true);
        modsRecycler.setLayoutManager(new GridLayoutManager(this,1));

        mods =new ArrayList<>();

        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading Mods...");
        progressDialog.show();

        n request;

        c.b.b.w.b_2 stack = new c.b.b.w.b_2(new f_2());

        Context context = getApplicationContext();
        l cache = new l(context);

        o network = new o(new d_2(cache), stack);

        // Start the queue: stop any running dispatchers, then create and start new ones
        c.b.b.d_2 cacheDispatcher = network.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.e = true;
            cacheDispatcher.interrupt();
        }
        for (j dispatcher : network.h) {
            if (dispatcher != null) {
                dispatcher.e = true;
                dispatcher.interrupt();
            }
        }
        (network.i = new c.b.b.d_2(network.c, network.d, network.e, network.g)).start();
        for (int i = 0; i < network.h.length; i++) {
            j dispatcher = new j(network.d, network.f, network.e, network.g);
            network.h[i] = dispatcher;
            dispatcher.start();
        }

        request = new c.b.b.w.j(0, AdsHelper.modsUrl, new p.b_2<String>() {
            @Override
            public void a(String response) {
            }
        }, new p.a_2() {
            @Override
            public void a(u error) {
            }
        });

        // Add the request to the queue
        request.h = network;
        synchronized (network.b) {
            network.b.add(request);
        }
        request.g = network.a.incrementAndGet();
        request.a("add-to-queue");
        network.a(request, 0);
        if (!request.i) {
            network.d.add(request);
        } else {
            network.c.add(request);
        }

        if (!i3.k(this)) {
            e_2.b(this, "No Internet To load Data !", 1, true).show();

        }

        AdsHelper.showNativeAd(this,cycleNativeAd);
    }
}
