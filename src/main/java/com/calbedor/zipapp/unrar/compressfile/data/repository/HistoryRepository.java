/*
 * Wraps HistoryDao for callers. Inserts and updates are handed to AsyncTask subclasses and run off
 * the calling thread, while reads and deletes call the DAO directly on the caller's thread. The
 * DAO comes from the constructor or getInstance; the no-argument constructor leaves historyDao
 * null until the public field is assigned.
 */
package com.calbedor.zipapp.unrar.compressfile.data.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.data.room.HistoryDao;

import java.util.List;

public class HistoryRepository {

    public HistoryDao historyDao;

    public static HistoryRepository getInstance(HistoryDao historyDao) {
        return new HistoryRepository(historyDao);
    }

    public HistoryRepository() {
    }

    public HistoryRepository(HistoryDao historyDao) {
        this.historyDao = historyDao;

    }

    /**
     * Returns Room LiveData that queries again whenever the histories table changes, newest date
     * first.
     */
    public LiveData<List<History>> getHistoriesLiveData(boolean isArchive) {
        return historyDao.getHistoriesLiveData(isArchive);
    }

    /**
     * Runs synchronously on the caller's thread; AppDatabase allows this even on the main thread.
     */
    public List<History> getHistories(boolean isArchive) {
        return historyDao.getHistories(isArchive);
    }

    /**
     * Returns before the row is written, so an immediate getHistories may not include it yet.
     */
    public void insertHistory(History history) {
        new InsertHistoryAsyncTask(historyDao).execute(history);
    }

    public void updateHistory(History history) {
        new UpdateHistoryAsyncTask(historyDao).execute(history);
    }

    /**
     * Runs synchronously, so it can finish before an earlier insertHistory or updateHistory task
     * has run.
     */
    public void deleteHistoryById(int id) {
        historyDao.deleteHistoryById(id);
    }

    public void deleteHistoryByPath(String path) {
        historyDao.deleteHistoryByPath(path);
    }

    public void deleteHistories() {
        historyDao.deleteHistories();
    }

    public void deleteHistoriesByIds(List<Integer> ids) {
        historyDao.deleteHistoriesByIds(ids);

    }

    public History getHistoryByPath(String path) {
        return historyDao.getHistoryByPath(path);

    }

    /**
     * Writes only params[0]; any further History passed to execute is ignored.
     */
    public static class InsertHistoryAsyncTask extends AsyncTask<History, Void, Void> {
        private final HistoryDao mAsyncTaskDao;

        public InsertHistoryAsyncTask(HistoryDao mAsyncTaskDao) {
            this.mAsyncTaskDao = mAsyncTaskDao;
        }

        @Override
        public Void doInBackground(final History... params) {
            mAsyncTaskDao.insertHistory(params[0]);
            return null;
        }
    }

    public static class UpdateHistoryAsyncTask extends AsyncTask<History, Void, Void> {
        private final HistoryDao mAsyncTaskDao;

        public UpdateHistoryAsyncTask(HistoryDao mAsyncTaskDao) {
            this.mAsyncTaskDao = mAsyncTaskDao;
        }

        @Override
        public Void doInBackground(final History... params) {
            mAsyncTaskDao.updateHistory(params[0]);
            return null;
        }
    }
}
