package com.iab.omid.library.smaato.adsession;

import com.iab.omid.library.smaato.publisher.AdSessionStatePublisher;

/** Stand-in for the OMID SDK's ad session: it joins the registry (b.a_2) when made. */
public class a_2 {

    private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

    public a_2() {
        com.iab.omid.library.smaato.b.a_2.a().b().add(this);
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
