package com.iab.omid.library.smaato.b;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the OMID SDK's ad-session registry, which no registry here serves: the one
 * instance (a()) holds every ad session made (b()).
 */
public class a_2 {

    private static final a_2 instance = new a_2();

    private final Collection<com.iab.omid.library.smaato.adsession.a_2> adSessions = new ArrayList<>();

    public static a_2 a() {
        return instance;
    }

    public Collection<com.iab.omid.library.smaato.adsession.a_2> b() {
        return adSessions;
    }
}
