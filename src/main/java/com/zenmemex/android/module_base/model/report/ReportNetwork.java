package com.zenmemex.android.module_base.model.report;

/**
 * Answer of POST /ssids/report-form.
 */
public class ReportNetwork {
}
