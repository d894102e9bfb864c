// Stand-in for the navigation SDK's BNRoutePlanNode: one point of a route to plan. A coordinate
// left unset (null) makes the node unusable for planning.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
    private Double latitude;
    private Double longitude;
    private int coordinateType;

    private BNRoutePlanNode() {
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /** True when both coordinates are set and on the globe. */
    boolean hasCoordinates() {
        return latitude != null && longitude != null
                && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
    }

    public static class Builder {
        private final BNRoutePlanNode node = new BNRoutePlanNode();

        public Builder latitude(Double latitude) {
            node.latitude = latitude;
            return this;
        }

        public Builder longitude(Double longitude) {
            node.longitude = longitude;
            return this;
        }

        public Builder coordinateType(int coordinateType) {
            node.coordinateType = coordinateType;
            return this;
        }

        public BNRoutePlanNode build() {
            return node;
        }
    }
}
