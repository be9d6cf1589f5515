package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the AdMob SDK's class of that name, which no registry serves: see README. */
public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Set<String> keywords = new HashSet<String>();
    private boolean childDirected = false;

    public static class Builder {

        private final AdRequest request = new AdRequest();

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            request.childDirected = childDirected;
            return this;
        }

        public Builder addKeyword(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        /**
         * This stub returns the same request on every call, whereas AdMob builds a new one.
         */
        public AdRequest build() {
            return request;
        }
    }
}
