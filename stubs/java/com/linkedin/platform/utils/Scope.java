// Stand-in for the LinkedIn Mobile SDK's Scope.
package com.linkedin.platform.utils;

import java.util.Arrays;
import java.util.List;

public class Scope {
    public static final LIPermission R_BASICPROFILE = LIPermission.R_BASICPROFILE;
    public static final LIPermission R_EMAILADDRESS = LIPermission.R_EMAILADDRESS;
    public static final LIPermission W_SHARE = LIPermission.W_SHARE;

    private final List<LIPermission> permissions;

    private Scope(LIPermission... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static Scope build(LIPermission... permissions) {
        return new Scope(permissions);
    }

    /**
     * Only three permissions; LinkedIn's enum has more, like R_FULLPROFILE.
     */
    public enum LIPermission {
        R_BASICPROFILE, R_EMAILADDRESS, W_SHARE
    }
}
