package com.zenmemex.android.module_base.model.loyalty;

/**
 * Answer of PUT /loyalty/ad-watched.
 */
public class LoyaltyPoints {
}
