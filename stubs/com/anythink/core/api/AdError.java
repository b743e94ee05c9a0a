// Stand-in for the AnyThink ad SDK's load/show error: a code and a description.
package com.anythink.core.api;

public class AdError {
    /** Code of the stand-in's only load outcome: no ad to fill the request. */
    public static final String NO_FILL = "4001";
    public static final String NOT_INITIALIZED = "2002";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", desc=" + desc + "}";
    }
}
