package com.welretia.sdk;

import java.util.Map;

/** The channel parameters, key to value text, as a game's config gives them. */
public class SDKParams {
    private final Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.get(key);
    }

    /** 0 when the key is absent. */
    public int getInt(String key) {
        // A value past int range wraps: 4294967297 gives 1.
        return (int) getLong(key);
    }

    /** 0 when the key is absent. */
    public long getLong(String key) {
        String value = params.get(key);
        // Non-numeric text such as "1a" throws NumberFormatException; "0" and an absent key both
        // give 0.
        return value == null ? 0 : Long.parseLong(value);
    }
}
