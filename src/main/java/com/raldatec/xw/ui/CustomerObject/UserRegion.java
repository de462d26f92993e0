package com.raldatec.xw.ui.CustomerObject;

import java.io.Serializable;

/**
 * A country, province or city of the region lists: its name as the locale's file spells it and its
 * code. Serializable, as it travels in intent extras.
 */
public class UserRegion implements Serializable {
    private final String regionName;
    private final String regionCode;

    public UserRegion(String regionName, String regionCode) {
        this.regionName = regionName;
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
