/*
 * Names two share kinds; the enum has no fields or methods.
 */
package com.draroro.app.android.share;

public enum ShareType {
    SHARE_INVITE,
    SHARE_ACHIEVEMENT
}
