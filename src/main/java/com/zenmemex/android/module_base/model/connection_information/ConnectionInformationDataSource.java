/*
 * Contract for saving one connection usage record, with no result returned.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.annotation.NonNull;

public interface ConnectionInformationDataSource {

    void saveUsageStatisticsData(@NonNull ConnectionInformation connectionInformation);
}
