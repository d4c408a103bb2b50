/*
 * Stand-in for WCDB's com.tencent.wcdb.database.SQLiteCipherSpec (native Android code that does not
 * run on the JVM). It only holds the settings ChurDatabase gives; the stand-in factory opens the
 * database without a cipher.
 */
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {

    private int pageSize;

    private int kdfIteration;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int kdfIteration) {
        this.kdfIteration = kdfIteration;
        return this;
    }
}
