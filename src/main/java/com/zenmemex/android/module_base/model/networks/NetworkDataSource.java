package com.zenmemex.android.module_base.model.networks;

/**
 * Source of IoT networks. Nothing asks for them yet.
 */
public interface NetworkDataSource {
}
