/* Stand-in for the persistence library's SystemIdInfo access object: stores one row. */
package persistence;

import systemid.SystemIdInfo;

public interface SystemIdInfoDao {
    void insert(SystemIdInfo info);
}
