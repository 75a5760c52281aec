// Stand-in for XXPermissions (com.hjq.permissions), written from this app's callers: permission names.
package com.hjq.permissions;

import android.Manifest;

/**
 * Holds the permission names the app requests, taken from Android's manifest permission constants.
 */
public final class Permission {
    public static final String REQUEST_INSTALL_PACKAGES = Manifest.permission.REQUEST_INSTALL_PACKAGES;
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
