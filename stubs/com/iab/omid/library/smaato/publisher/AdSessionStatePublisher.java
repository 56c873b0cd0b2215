package com.iab.omid.library.smaato.publisher;

/** Stand-in for the OMID SDK's ad session state publisher: it keeps whether the ad's screen is on. */
public class AdSessionStatePublisher {

    public boolean screenOn;

    public void a(boolean screenOn) {
        this.screenOn = screenOn;
    }
}
