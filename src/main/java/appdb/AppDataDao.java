package appdb;

import java.util.List;

import jd.m_2;

import model.AppInfo;

import oc.d_2;

public interface AppDataDao {

    void insert(AppInfo... appinfo);

    void deleteByPackageName(String packageName);

    /**
     * Returns the list, or the suspension marker if the call suspends.
     */
    Object getAllApps(d_2<? super List<AppInfo>> continuation);

    String getPackageName(String packageName);

    m_2 getAll();
}
