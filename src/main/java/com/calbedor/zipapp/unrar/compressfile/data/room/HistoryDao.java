/*
 * Data-access contract for history rows. HistoryDao_Impl implements each method with SQL on the
 * histories table, and the list queries filter by archive flag with the newest date first.
 */
package com.calbedor.zipapp.unrar.compressfile.data.room;

import androidx.lifecycle.LiveData;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;

import java.util.List;

public interface HistoryDao {
    LiveData<List<History>> getHistoriesLiveData(boolean isArchive);

    void insertHistory(History history);

    void updateHistory(History history);

    void deleteHistoryById(int id);

    void deleteHistoryByPath(String path);

    List<History> getHistories(boolean isArchive);

    void deleteHistories();

    void deleteHistoriesByIds(List<Integer> ids);

    History getHistoryByPath(String path);
}
