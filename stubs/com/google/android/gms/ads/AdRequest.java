// Stand-in for the ads library's request and its builder; nothing is sent anywhere.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public String requestAgent;
    public final List<String> testDevices = new ArrayList<>();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setRequestAgent(String requestAgent) {
            request.requestAgent = requestAgent;
            return this;
        }

        public Builder addTestDevice(String testDevice) {
            request.testDevices.add(testDevice);
            return this;
        }

        /**
         * Returns the same request on every call, where the library builds a new one each time.
         */
        public AdRequest build() {
            return request;
        }
    }
}
