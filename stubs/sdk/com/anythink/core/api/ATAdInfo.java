/* Stand-in for the TopOn ad SDK's description of a shown ad. */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "{\"placementId\":\"" + placementId + "\",\"network\":\"stand-in\"}";
    }
}
