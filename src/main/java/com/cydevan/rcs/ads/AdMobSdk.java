/*
 * Builds the AdRequest that the AdMob adapters pass to their loads. It always sets the
 * child-directed tag as given and adds the zone as a keyword.
 */
package com.cydevan.rcs.ads;

import com.google.android.gms.ads.AdRequest;

class AdMobSdk {

    /**
     * The request both AdMob adapters load. A null zoneId adds nothing.
     */
    static AdRequest createRequest(String zoneId, boolean tagForChildDirectedTreatment) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.tagForChildDirectedTreatment(tagForChildDirectedTreatment);
        if (zoneId != null) {
            builder.addKeyword(zoneId);
        }
        return builder.build();
    }
}
